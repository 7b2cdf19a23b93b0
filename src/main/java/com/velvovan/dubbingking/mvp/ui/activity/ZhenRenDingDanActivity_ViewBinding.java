/*
 * Binds a ZhenRenDingDanActivity to five views under source. Two of them, ivTitleBack and
 * tvTitleEdit, get debouncing click listeners that call the activity's onViewClicked. Those two
 * views are kept here so unbind can detach their listeners before clearing the activity's fields.
 * unbind throws if it runs twice.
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

public class ZhenRenDingDanActivity_ViewBinding implements Unbinder {
  private ZhenRenDingDanActivity target;

  private View viewIvTitleBack;

  private View viewTvTitleEdit;

  @UiThread
  public ZhenRenDingDanActivity_ViewBinding(final ZhenRenDingDanActivity target, View source) {
    this.target = target;

    View view;
    // A missing id here, or a view that is not an ImageView on the next line, throws
    // IllegalStateException naming the field from the description string.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewIvTitleBack = view;
    // The listener holds target, which is why unbind removes it; debouncing drops a second click
    // that arrives before the first is processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_edit, "field 'tvTitleEdit' and method 'onViewClicked'");
    target.tvTitleEdit = Utils.castView(view, R.id.tv_title_edit, "field 'tvTitleEdit'", TextView.class);
    viewTvTitleEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tablayoutZhenren = Utils.findRequiredViewAsType(source, R.id.tablayout_zhenren, "field 'tablayoutZhenren'", TabLayout.class);
    target.vpZhenren = Utils.findRequiredViewAsType(source, R.id.vp_zhenren, "field 'vpZhenren'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhenRenDingDanActivity target = this.target;
    // Throws on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvTitleEdit = null;
    target.tablayoutZhenren = null;
    target.vpZhenren = null;

    // Detaches the listeners so the views no longer reach the activity through them.
    viewIvTitleBack.setOnClickListener(null);
    viewIvTitleBack = null;
    viewTvTitleEdit.setOnClickListener(null);
    viewTvTitleEdit = null;
  }
}
