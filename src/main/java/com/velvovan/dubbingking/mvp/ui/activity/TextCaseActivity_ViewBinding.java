/*
 * Connects TextCaseActivity's annotated fields to views in the inflated layout and routes taps on
 * the title image to onViewClicked. The constructor looks up each required view and fails if a
 * view is absent or of the wrong type. unbind undoes that work and may run only once.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvovan.dubbingking.R;

public class TextCaseActivity_ViewBinding implements Unbinder {
  private TextCaseActivity target;

  private View ivTitleView;

  @UiThread
  public TextCaseActivity_ViewBinding(final TextCaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
    target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    // The raw view is kept so that unbind can still detach its click listener after the target
    // field has been nulled.
    ivTitleView = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still pending,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tablayoutTextCase = Utils.findRequiredViewAsType(source, R.id.tablayout_text_case, "field 'tablayoutTextCase'", TabLayout.class);
    target.vpagerTextCase = Utils.findRequiredViewAsType(source, R.id.vpager_text_case, "field 'vpagerTextCase'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextCaseActivity target = this.target;
    // Nulling target first makes a second unbind call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.tvTitleText = null;
    target.tablayoutTextCase = null;
    target.vpagerTextCase = null;

    ivTitleView.setOnClickListener(null);
    ivTitleView = null;
  }
}
