/*
 * Wires the login screen's views into a SignInActivity instance. The constructor looks up five
 * required views by id, casts each to its declared type and assigns it to the matching activity
 * field. The back icon and the login button also get debouncing listeners that call
 * target.onViewClicked. unbind clears those fields and listeners and may run only once.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the binding as already cleared.
   */
  private SignInActivity target;

  /**
   * Only the two clickable views are kept here, because unbind needs them to remove their
   * listeners.
   */
  private View ivTitleView;

  private View tvDengluView;

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming this field and onViewClicked, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
    target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    ivTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    // The two text inputs are bound as fields only; the activity reads their text when the login
    // button is clicked.
    target.etZhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'etZhanghao'", EditText.class);
    target.etMima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'etMima'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_denglu, "field 'tvDenglu' and method 'onViewClicked'");
    target.tvDenglu = Utils.castView(view, R.id.tv_denglu, "field 'tvDenglu'", TextView.class);
    tvDengluView = view;
    // The debouncing listener suppresses a rapid second tap, so one burst of taps triggers at most
    // one login attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.tvTitleText = null;
    target.etZhanghao = null;
    target.etMima = null;
    target.tvDenglu = null;

    // Detaching the listeners drops their captured reference to the activity.
    ivTitleView.setOnClickListener(null);
    ivTitleView = null;
    tvDengluView.setOnClickListener(null);
    tvDengluView = null;
  }
}
