/*
 * Binds MineFragment's views from the fragment's root view in a fixed order, top to bottom.
 * Fourteen views are found, cast into fragment fields and given a listener, and tv_Huancun is
 * stored without one. Every listener passes the tapped view to the one onViewClicked, which must
 * tell them apart by id. All fifteen clickable views are also kept here, so unbind can detach them
 * after nulling the fragment's fifteen fields.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

/**
 * Binds MineFragment's views and click handlers from its root view and undoes this in unbind.
 * ll_tishishi has no field, only a click handler.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; once it is null, the bindings have been
   * released.
   */
  private MineFragment target;
  /**
   * Each View field mirrors one clickable view and exists only so unbind can remove its listener;
   * there is one per listener set below, fifteen in all.
   */
  private View ivSignMineView;
  private View tvSignMineView;
  private View tvMineDengluvipView;
  private View llMineVipView;
  private View tvHechenMineView;
  private View tvZhenrenMineView;
  private View llXingshoujiaochenView;
  private View llYijianfankuiView;
  private View llGuanyuwomView;
  private View fengxiangappView;
  private View llQinglihuancView;
  private View llZhuxiaozhanghView;
  private View llTuichudengluView;
  private View llChongzhiView;
  private View llTishishiView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // The target is stored first so unbind can later clear it.
    this.target = target;

    // view is reused for each lookup, so the same local feeds the cast, the stored View field and
    // setOnClickListener.
    View view;
    // findRequiredView throws if the id is not in the root view and puts this string in the
    // message; since binding runs top to bottom, fields bound before a failure stay set.
    view = Utils.findRequiredView(source, R.id.iv_sign_mine, "field 'ivSignMine' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout's view type and the
    // field type must agree.
    target.ivSignMine = Utils.castView(view, R.id.iv_sign_mine, "field 'ivSignMine'", ImageView.class);
    ivSignMineView = view;
    // The debounced listener skips a tap that follows too quickly after one it has just handled,
    // so rapid double taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onViewClicked receives the tapped view and dispatches on its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_mine, "field 'tvSignMine' and method 'onViewClicked'");
    target.tvSignMine = Utils.castView(view, R.id.tv_sign_mine, "field 'tvSignMine'", TextView.class);
    tvSignMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The same find, cast, store and listen steps repeat for each clickable view below; only the
    // id, the field and its type change.
    view = Utils.findRequiredView(source, R.id.tv_mine_dengluvip, "field 'tvMineDengluvip' and method 'onViewClicked'");
    target.tvMineDengluvip = Utils.castView(view, R.id.tv_mine_dengluvip, "field 'tvMineDengluvip'", TextView.class);
    tvMineDengluvipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llMineVip is a LinearLayout, so the cast here checks against LinearLayout rather than
    // TextView.
    view = Utils.findRequiredView(source, R.id.ll_mine_vip, "field 'llMineVip' and method 'onViewClicked'");
    target.llMineVip = Utils.castView(view, R.id.ll_mine_vip, "field 'llMineVip'", LinearLayout.class);
    llMineVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id and the field are spelled differently here; each must keep its own spelling to match
    // the layout and the fragment.
    view = Utils.findRequiredView(source, R.id.tv_hecheng_mine, "field 'tvHechenMine' and method 'onViewClicked'");
    target.tvHechenMine = Utils.castView(view, R.id.tv_hecheng_mine, "field 'tvHechenMine'", TextView.class);
    tvHechenMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhenren_mine, "field 'tvZhenrenMine' and method 'onViewClicked'");
    target.tvZhenrenMine = Utils.castView(view, R.id.tv_zhenren_mine, "field 'tvZhenrenMine'", TextView.class);
    tvZhenrenMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The rows from here through ll_chongzhi are LinearLayouts bound the same way.
    view = Utils.findRequiredView(source, R.id.ll_xingshoujiaochen, "field 'llXingshoujiaochen' and method 'onViewClicked'");
    target.llXingshoujiaochen = Utils.castView(view, R.id.ll_xingshoujiaochen, "field 'llXingshoujiaochen'", LinearLayout.class);
    llXingshoujiaochenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yijianfankui, "field 'llYijianfankui' and method 'onViewClicked'");
    target.llYijianfankui = Utils.castView(view, R.id.ll_yijianfankui, "field 'llYijianfankui'", LinearLayout.class);
    llYijianfankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guanyuwom, "field 'llGuanyuwom' and method 'onViewClicked'");
    target.llGuanyuwom = Utils.castView(view, R.id.ll_guanyuwom, "field 'llGuanyuwom'", LinearLayout.class);
    llGuanyuwomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fengxiangapp, "field 'fengxiangapp' and method 'onViewClicked'");
    target.fengxiangapp = Utils.castView(view, R.id.fengxiangapp, "field 'fengxiangapp'", LinearLayout.class);
    fengxiangappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qinglihuanc, "field 'llQinglihuanc' and method 'onViewClicked'");
    target.llQinglihuanc = Utils.castView(view, R.id.ll_qinglihuanc, "field 'llQinglihuanc'", LinearLayout.class);
    llQinglihuancView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuxiaozhangh, "field 'llZhuxiaozhangh' and method 'onViewClicked'");
    target.llZhuxiaozhangh = Utils.castView(view, R.id.ll_zhuxiaozhangh, "field 'llZhuxiaozhangh'", LinearLayout.class);
    llZhuxiaozhanghView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuichudenglu, "field 'llTuichudenglu' and method 'onViewClicked'");
    target.llTuichudenglu = Utils.castView(view, R.id.ll_tuichudenglu, "field 'llTuichudenglu'", LinearLayout.class);
    llTuichudengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ll_chongzhi is the last view bound with both a fragment field and a listener.
    view = Utils.findRequiredView(source, R.id.ll_chongzhi, "field 'llChongzhi' and method 'onViewClicked'");
    target.llChongzhi = Utils.castView(view, R.id.ll_chongzhi, "field 'llChongzhi'", LinearLayout.class);
    llChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_Huancun is bound by type with no listener and no View field, so unbind only nulls its
    // fragment field.
    target.tv_Huancun = Utils.findRequiredViewAsType(source, R.id.tv_Huancun, "field 'tv_Huancun'", TextView.class);
    // No cast and no fragment field: the view is kept in llTishishiView only so its listener can
    // be removed later.
    view = Utils.findRequiredView(source, R.id.ll_tishishi, "method 'onViewClicked'");
    llTishishiView = view;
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
    MineFragment target = this.target;
    // A second call throws here, because the first call nulls target right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fifteen fragment fields so the fragment no longer points at views from this root
    // view.
    target.ivSignMine = null;
    target.tvSignMine = null;
    target.tvMineDengluvip = null;
    target.llMineVip = null;
    target.tvHechenMine = null;
    target.tvZhenrenMine = null;
    target.llXingshoujiaochen = null;
    target.llYijianfankui = null;
    target.llGuanyuwom = null;
    target.fengxiangapp = null;
    target.llQinglihuanc = null;
    target.llZhuxiaozhangh = null;
    target.llTuichudenglu = null;
    target.llChongzhi = null;
    target.tv_Huancun = null;

    // Each listener captures the fragment, so removing all fifteen keeps the views from holding
    // it; the View fields are then nulled too.
    ivSignMineView.setOnClickListener(null);
    ivSignMineView = null;
    tvSignMineView.setOnClickListener(null);
    tvSignMineView = null;
    tvMineDengluvipView.setOnClickListener(null);
    tvMineDengluvipView = null;
    llMineVipView.setOnClickListener(null);
    llMineVipView = null;
    tvHechenMineView.setOnClickListener(null);
    tvHechenMineView = null;
    tvZhenrenMineView.setOnClickListener(null);
    tvZhenrenMineView = null;
    llXingshoujiaochenView.setOnClickListener(null);
    llXingshoujiaochenView = null;
    llYijianfankuiView.setOnClickListener(null);
    llYijianfankuiView = null;
    llGuanyuwomView.setOnClickListener(null);
    llGuanyuwomView = null;
    fengxiangappView.setOnClickListener(null);
    fengxiangappView = null;
    llQinglihuancView.setOnClickListener(null);
    llQinglihuancView = null;
    llZhuxiaozhanghView.setOnClickListener(null);
    llZhuxiaozhanghView = null;
    llTuichudengluView.setOnClickListener(null);
    llTuichudengluView = null;
    llChongzhiView.setOnClickListener(null);
    llChongzhiView = null;
    // ll_tishishi is cleaned up like the others even though it has no fragment field.
    llTishishiView.setOnClickListener(null);
    llTishishiView = null;
  }
}
