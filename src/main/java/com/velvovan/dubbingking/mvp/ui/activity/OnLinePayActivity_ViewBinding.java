/*
 * Connects OnLinePayActivity to its layout. The constructor finds each required view by id, casts
 * it, and assigns the activity's six fields. The title icon and the recharge button get debouncing
 * listeners that forward to onViewClicked, and are also kept here so unbind can remove those
 * listeners. unbind nulls the fields and can run only once.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class OnLinePayActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null makes a second unbind throw.
   */
  private OnLinePayActivity target;

  private View viewIvTitle;

  private View viewTvLijichongzhi;

  @UiThread
  public OnLinePayActivity_ViewBinding(final OnLinePayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws, with the description string in the message.
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
    target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    viewIvTitle = view;
    // The debouncing listener lets only one click through until it is handled, so rapid taps do
    // not stack popups or finish calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views take no clicks, so they are only looked up and cast.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvChongzhiyue = Utils.findRequiredViewAsType(source, R.id.tv_chongzhiyue, "field 'tvChongzhiyue'", TextView.class);
    target.tvKeyongyue = Utils.findRequiredViewAsType(source, R.id.tv_keyongyue, "field 'tvKeyongyue'", TextView.class);
    target.rvJiagecaidan = Utils.findRequiredViewAsType(source, R.id.rv_jiagecaidan, "field 'rvJiagecaidan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_lijichongzhi, "field 'tvLijichongzhi' and method 'onViewClicked'");
    target.tvLijichongzhi = Utils.castView(view, R.id.tv_lijichongzhi, "field 'tvLijichongzhi'", TextView.class);
    viewTvLijichongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLinePayActivity target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.tvTitleText = null;
    target.tvChongzhiyue = null;
    target.tvKeyongyue = null;
    target.rvJiagecaidan = null;
    target.tvLijichongzhi = null;

    // The views were kept here because the target's own fields are already null by now.
    viewIvTitle.setOnClickListener(null);
    viewIvTitle = null;
    viewTvLijichongzhi.setOnClickListener(null);
    viewTvLijichongzhi = null;
  }
}
