/*
 * Binds PaySuccessActivity's seven annotated views and sends clicks on the title icon and the
 * detail link to onViewClicked. Each view is looked up by id and cast, failing if it is absent.
 * unbind nulls the fields, detaches the two listeners, and can run only once.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Held only so that unbind can remove their click listeners.
   */
  private View titleView;
  private View detailView;

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
    target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    titleView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Text views that only display extras are looked up and cast in one call and get no listener.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvDingdanxiangqing = Utils.findRequiredViewAsType(source, R.id.tv_dingdanxiangqing, "field 'tvDingdanxiangqing'", TextView.class);
    target.tvXiadanshijian = Utils.findRequiredViewAsType(source, R.id.tv_xiadanshijian, "field 'tvXiadanshijian'", TextView.class);
    target.tvZhifujine = Utils.findRequiredViewAsType(source, R.id.tv_zhifujine, "field 'tvZhifujine'", TextView.class);
    target.tvZhifufangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifufangshi, "field 'tvZhifufangshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tiaozhuan_xiangqing, "field 'tvTiaozhuanXiangqing' and method 'onViewClicked'");
    target.tvTiaozhuanXiangqing = Utils.castView(view, R.id.tv_tiaozhuan_xiangqing, "field 'tvTiaozhuanXiangqing'", TextView.class);
    detailView = view;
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
    PaySuccessActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.tvTitleText = null;
    target.tvDingdanxiangqing = null;
    target.tvXiadanshijian = null;
    target.tvZhifujine = null;
    target.tvZhifufangshi = null;
    target.tvTiaozhuanXiangqing = null;

    titleView.setOnClickListener(null);
    titleView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
