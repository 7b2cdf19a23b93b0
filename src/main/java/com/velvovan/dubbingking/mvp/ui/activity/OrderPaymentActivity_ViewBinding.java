/*
 * Connects OrderPaymentActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each view by id, failing if it is missing or of the wrong type, assigns
 * it to the activity, and routes clicks on the four clickable views to onViewClicked. unbind
 * undoes all of this, which is why the clickable views are also kept here.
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

public class OrderPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the binding has been cleared.
   */
  private OrderPaymentActivity target;

  /**
   * These four are kept only so that unbind can detach their click listeners.
   */
  private View titleView;
  private View wechatView;
  private View alipayView;
  private View payView;

  @UiThread
  public OrderPaymentActivity_ViewBinding(final OrderPaymentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
    target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    titleView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous accepted click has
    // been re-enabled on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and cast in one call and get no listener.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvPeiyinzishu = Utils.findRequiredViewAsType(source, R.id.tv_peiyinzishu, "field 'tvPeiyinzishu'", TextView.class);
    target.tvPeiyinjiage = Utils.findRequiredViewAsType(source, R.id.tv_peiyinjiage, "field 'tvPeiyinjiage'", TextView.class);
    target.tvDingdanzongjinge = Utils.findRequiredViewAsType(source, R.id.tv_dingdanzongjinge, "field 'tvDingdanzongjinge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wx_zf, "field 'ivWxZf' and method 'onViewClicked'");
    target.ivWxZf = Utils.castView(view, R.id.iv_wx_zf, "field 'ivWxZf'", ImageView.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zfb_zf, "field 'ivZfbZf' and method 'onViewClicked'");
    target.ivZfbZf = Utils.castView(view, R.id.iv_zfb_zf, "field 'ivZfbZf'", ImageView.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhifu, "field 'tvZhifu' and method 'onViewClicked'");
    target.tvZhifu = Utils.castView(view, R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKeYongyue = Utils.findRequiredViewAsType(source, R.id.tv_ke_yongyue, "field 'tvKeYongyue'", TextView.class);
    target.tvCishu = Utils.findRequiredViewAsType(source, R.id.tv_cishu, "field 'tvCishu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because the first call clears target.
    OrderPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.tvTitleText = null;
    target.tvPeiyinzishu = null;
    target.tvPeiyinjiage = null;
    target.tvDingdanzongjinge = null;
    target.ivWxZf = null;
    target.ivZfbZf = null;
    target.tvZhifu = null;
    target.tvKeYongyue = null;
    target.tvCishu = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous classes.
    titleView.setOnClickListener(null);
    titleView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
