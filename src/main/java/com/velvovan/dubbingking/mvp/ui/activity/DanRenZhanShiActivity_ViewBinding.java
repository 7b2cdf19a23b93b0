/*
 * Connects the activity's view fields and its click handler to the views under a source view, and
 * undoes this in unbind. Each view is found by id and cast to its field's type. The four clickable
 * views are also kept in fields of their own so unbind can clear their listeners. Clicks on any of
 * them go to onViewClicked, which switches on the view id.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class DanRenZhanShiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value means unbinding has already happened.
   */
  private DanRenZhanShiActivity target;

  private View viewFanhuiDa;

  private View viewFengxiangDa;

  private View viewBofangDa;

  private View viewDaochuwenjain;

  /**
   * The findRequired lookups throw when an id is not found under source, and the message names the
   * field. A layout missing any of these views therefore fails here rather than later with a null.
   */
  @UiThread
  public DanRenZhanShiActivity_ViewBinding(final DanRenZhanShiActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleNameDa = Utils.findRequiredViewAsType(source, R.id.tv_title_name_da, "field 'tvTitleNameDa'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fanhui_da, "field 'ivFanhuiDa' and method 'onViewClicked'");
    target.ivFanhuiDa = Utils.castView(view, R.id.iv_fanhui_da, "field 'ivFanhuiDa'", ImageView.class);
    viewFanhuiDa = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // handled, so a quick double tap does not, for example, start and then pause playback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fengxiang_da, "field 'ivFengxiangDa' and method 'onViewClicked'");
    target.ivFengxiangDa = Utils.castView(view, R.id.iv_fengxiang_da, "field 'ivFengxiangDa'", ImageView.class);
    viewFengxiangDa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bofang_da, "field 'ivBofangDa' and method 'onViewClicked'");
    target.ivBofangDa = Utils.castView(view, R.id.iv_bofang_da, "field 'ivBofangDa'", ImageView.class);
    viewBofangDa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbDa = Utils.findRequiredViewAsType(source, R.id.sb_da, "field 'sbDa'", SeekBar.class);
    target.tvChushiShijain = Utils.findRequiredViewAsType(source, R.id.tv_chushi_shijain, "field 'tvChushiShijain'", TextView.class);
    target.tvJiesuShijian = Utils.findRequiredViewAsType(source, R.id.tv_jiesu_shijian, "field 'tvJiesuShijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_daochuwenjain, "field 'tvDaochuwenjain' and method 'onViewClicked'");
    target.tvDaochuwenjain = Utils.castView(view, R.id.tv_daochuwenjain, "field 'tvDaochuwenjain'", TextView.class);
    viewDaochuwenjain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDanrenTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_danren_touxiang, "field 'ivDanrenTouxiang'", ImageView.class);
    target.tvDanrenDef = Utils.findRequiredViewAsType(source, R.id.tv_danren_def, "field 'tvDanrenDef'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DanRenZhanShiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleNameDa = null;
    target.ivFanhuiDa = null;
    target.ivFengxiangDa = null;
    target.tvNeirong = null;
    target.ivBofangDa = null;
    target.sbDa = null;
    target.tvChushiShijain = null;
    target.tvJiesuShijian = null;
    target.tvDaochuwenjain = null;
    target.ivDanrenTouxiang = null;
    target.tvDanrenDef = null;

    viewFanhuiDa.setOnClickListener(null);
    viewFanhuiDa = null;
    viewFengxiangDa.setOnClickListener(null);
    viewFengxiangDa = null;
    viewBofangDa.setOnClickListener(null);
    viewBofangDa = null;
    viewDaochuwenjain.setOnClickListener(null);
    viewDaochuwenjain = null;
  }
}
