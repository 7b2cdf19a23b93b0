/*
 * Connects SelectAnchorActivity's title image, title text, tab layout and pager fields to views
 * found under a source view. Taps on the title image reach onViewClicked through a debouncing
 * listener that ignores rapid repeat taps. unbind nulls those fields, removes the listener and may
 * run only once; after it, the activity's bound fields read as null.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvovan.dubbingking.R;

public class SelectAnchorActivity_ViewBinding implements Unbinder {
  private SelectAnchorActivity target;

  /**
   * Kept after construction only so unbind can detach the listener from it.
   */
  private View titleView;

  @UiThread
  public SelectAnchorActivity_ViewBinding(SelectAnchorActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the id is not found. The typed
    // lookups below also fail if a view has the wrong class.
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
    target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tablayoutSelectAnchor = Utils.findRequiredViewAsType(source, R.id.tablayout_select_anchor, "field 'tablayoutSelectAnchor'", TabLayout.class);
    target.vpagerSelectAnchor = Utils.findRequiredViewAsType(source, R.id.vpager_select_anchor, "field 'vpagerSelectAnchor'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAnchorActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.tvTitleText = null;
    target.tablayoutSelectAnchor = null;
    target.vpagerSelectAnchor = null;

    titleView.setOnClickListener(null);
    titleView = null;
  }
}
