/*
 * Connects LiveVoiceOrderDetailsActivity's annotated fields to views found under a given root, and
 * sends clicks on four of them to the activity's onViewClicked. The constructor looks up each view
 * by id, failing if one is missing or has the wrong type, and assigns it into the activity. It
 * also keeps the four clickable views in fields so unbind can detach their listeners. unbind
 * clears all of this and may succeed only once per instance.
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

public class LiveVoiceOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private LiveVoiceOrderDetailsActivity target;

  /**
   * These four fields keep the clickable views, so unbind can remove their listeners even after it
   * has nulled the activity's own fields.
   */
  private View ivTitleView;

  private View tvDownloadTrueView;

  private View tvDownloadFalseView;

  private View tvContentView;

  @UiThread
  public LiveVoiceOrderDetailsActivity_ViewBinding(LiveVoiceOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The message text names
    // the field and method that depend on the view.
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
    target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    ivTitleView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's debounce
    // has reset, so a fast double tap cannot start two downloads or open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are only looked up and cast; the cast fails with an
    // exception if the view is not of the given type.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.ivTouxiangLive = Utils.findRequiredViewAsType(source, R.id.iv_touxiang_live, "field 'ivTouxiangLive'", ImageView.class);
    target.tvPeiyinyuanLive = Utils.findRequiredViewAsType(source, R.id.tv_peiyinyuan_live, "field 'tvPeiyinyuanLive'", TextView.class);
    target.tvZishuLive = Utils.findRequiredViewAsType(source, R.id.tv_zishu_live, "field 'tvZishuLive'", TextView.class);
    target.tvBianhaoLive = Utils.findRequiredViewAsType(source, R.id.tv_bianhao_live, "field 'tvBianhaoLive'", TextView.class);
    target.tvShijianLive = Utils.findRequiredViewAsType(source, R.id.tv_shijian_live, "field 'tvShijianLive'", TextView.class);
    target.tvZhuantaiLive = Utils.findRequiredViewAsType(source, R.id.tv_zhuantai_live, "field 'tvZhuantaiLive'", TextView.class);
    target.tvZongjineLive = Utils.findRequiredViewAsType(source, R.id.tv_zongjine_live, "field 'tvZongjineLive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiazaichengping_true, "field 'tvXiazaichengpingTrue' and method 'onViewClicked'");
    target.tvXiazaichengpingTrue = Utils.castView(view, R.id.tv_xiazaichengping_true, "field 'tvXiazaichengpingTrue'", TextView.class);
    tvDownloadTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiazaichenping_false, "field 'tvXiazaichenpingFalse' and method 'onViewClicked'");
    target.tvXiazaichenpingFalse = Utils.castView(view, R.id.tv_xiazaichenping_false, "field 'tvXiazaichenpingFalse'", TextView.class);
    tvDownloadFalseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zuopingneirong, "field 'tvZuopingneirong' and method 'onViewClicked'");
    target.tvZuopingneirong = Utils.castView(view, R.id.tv_zuopingneirong, "field 'tvZuopingneirong'", TextView.class);
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveVoiceOrderDetailsActivity target = this.target;
    // A second call throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to the released layout.
    target.ivTitle = null;
    target.tvTitleText = null;
    target.ivTouxiangLive = null;
    target.tvPeiyinyuanLive = null;
    target.tvZishuLive = null;
    target.tvBianhaoLive = null;
    target.tvShijianLive = null;
    target.tvZhuantaiLive = null;
    target.tvZongjineLive = null;
    target.tvXiazaichengpingTrue = null;
    target.tvXiazaichenpingFalse = null;
    target.tvZuopingneirong = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    ivTitleView.setOnClickListener(null);
    ivTitleView = null;
    tvDownloadTrueView.setOnClickListener(null);
    tvDownloadTrueView = null;
    tvDownloadFalseView.setOnClickListener(null);
    tvDownloadFalseView = null;
    tvContentView.setOnClickListener(null);
    tvContentView = null;
  }
}
