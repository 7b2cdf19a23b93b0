/*
 * Finds AgreementActivity's title icon, title text and WebView in the source view and writes them
 * into the activity's fields. Taps on the icon go to the activity's no-argument onViewClicked. The
 * icon is also kept in titleView so unbind can remove its listener; unbind clears the fields and
 * that listener, and throws if called a second time.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View titleView;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
    target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    titleView = view;
    // The debouncing listener skips a tap that comes too quickly after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.wvAgreement = Utils.findRequiredViewAsType(source, R.id.wv_agreement, "field 'wvAgreement'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementActivity target = this.target;
    // A second call finds target already null and fails here, before it touches views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.tvTitleText = null;
    target.wvAgreement = null;

    titleView.setOnClickListener(null);
    titleView = null;
  }
}
