/*
 * Connects NewChongZhiActivity to its layout. The constructor looks up each view by id in source,
 * casts it, and stores it in the activity's field. Each of the seven clickable views gets a
 * debouncing listener that forwards to onViewClicked. Those seven views are also kept in this
 * object's own fields, so unbind can still remove their listeners after it has cleared the
 * activity's fields. unbind clears everything and works once; a second call throws.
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

public class NewChongZhiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as already cleared.
   */
  private NewChongZhiActivity target;

  /**
   * A separate reference, so the listener can still be removed after the target field is nulled.
   */
  private View viewIvVipMine;

  private View viewIvVipWx;

  private View viewIvVipZfb;

  private View viewIvVipYuedu;

  private View viewIvFinish;

  private View viewTvVipXieyi;

  private View viewTvVipQuerenzhifu;

  @UiThread
  public NewChongZhiActivity_ViewBinding(final NewChongZhiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_vip_mine, "field 'ivVipMine' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.ivVipMine = Utils.castView(view, R.id.iv_vip_mine, "field 'ivVipMine'", ImageView.class);
    viewIvVipMine = view;
    // The debouncing listener ignores further clicks until the pending one is handled. A double
    // tap therefore reaches onViewClicked once; on the confirm button, that means one order
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view takes no click, so it is looked up and cast in one call and kept in no field here.
    target.tvVipMine = Utils.findRequiredViewAsType(source, R.id.tv_vip_mine, "field 'tvVipMine'", TextView.class);
    target.tvVipDengluvip = Utils.findRequiredViewAsType(source, R.id.tv_vip_dengluvip, "field 'tvVipDengluvip'", TextView.class);
    target.rvVipJiage = Utils.findRequiredViewAsType(source, R.id.rv_vip_jiage, "field 'rvVipJiage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_vip_wx, "field 'ivVipWx' and method 'onViewClicked'");
    target.ivVipWx = Utils.castView(view, R.id.iv_vip_wx, "field 'ivVipWx'", ImageView.class);
    viewIvVipWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_zfb, "field 'ivVipZfb' and method 'onViewClicked'");
    target.ivVipZfb = Utils.castView(view, R.id.iv_vip_zfb, "field 'ivVipZfb'", ImageView.class);
    viewIvVipZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVipNum = Utils.findRequiredViewAsType(source, R.id.tv_vip_num, "field 'tvVipNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_vip_yuedu, "field 'ivVipYuedu' and method 'onViewClicked'");
    target.ivVipYuedu = Utils.castView(view, R.id.iv_vip_yuedu, "field 'ivVipYuedu'", ImageView.class);
    viewIvVipYuedu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_xieyi, "field 'tvVipXieyi' and method 'onViewClicked'");
    target.tvVipXieyi = Utils.castView(view, R.id.tv_vip_xieyi, "field 'tvVipXieyi'", TextView.class);
    viewTvVipXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_querenzhifu, "field 'tvVipQuerenzhifu' and method 'onViewClicked'");
    target.tvVipQuerenzhifu = Utils.castView(view, R.id.tv_vip_querenzhifu, "field 'tvVipQuerenzhifu'", TextView.class);
    viewTvVipQuerenzhifu = view;
    // This listener is the entry point for the confirm-payment branch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onViewClicked'");
    target.ivFinish = Utils.castView(view, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    viewIvFinish = view;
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
    NewChongZhiActivity target = this.target;
    // Throws if unbind already ran, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbind.
    target.ivVipMine = null;
    target.tvVipMine = null;
    target.tvVipDengluvip = null;
    target.rvVipJiage = null;
    target.ivVipWx = null;
    target.ivVipZfb = null;
    target.tvVipNum = null;
    target.ivVipYuedu = null;
    target.tvVipXieyi = null;
    target.tvVipQuerenzhifu = null;
    target.ivFinish = null;

    // Removing each listener drops its anonymous class, which captures target; each view reference
    // is then nulled.
    viewIvVipMine.setOnClickListener(null);
    viewIvVipMine = null;
    viewIvVipWx.setOnClickListener(null);
    viewIvVipWx = null;
    viewIvVipZfb.setOnClickListener(null);
    viewIvVipZfb = null;
    viewIvVipYuedu.setOnClickListener(null);
    viewIvVipYuedu = null;
    viewTvVipXieyi.setOnClickListener(null);
    viewTvVipXieyi = null;
    viewTvVipQuerenzhifu.setOnClickListener(null);
    viewTvVipQuerenzhifu = null;
    viewIvFinish.setOnClickListener(null);
    viewIvFinish = null;
  }
}
