/*
 * Binds the views of OneFragment's layout to the fragment's fields and sends clicks on eleven of
 * them to the fragment's single onViewClicked method, using ButterKnife's runtime helpers. The
 * constructor does every lookup against the root passed as source. It stores each clickable view
 * twice: once in the fragment's typed field and once in a private field here. unbind must then be
 * called once; afterwards the fragment's bound fields are null and those eleven views have no
 * click listener. A second unbind call throws.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class OneFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private OneFragment target;

  /**
   * Untyped references to the clickable views. unbind nulls the fragment's own fields first, so it
   * needs these to reach the views and remove their listeners.
   */
  private View tvCharutingdunView;

  private View tvQingchuwenbenView;

  private View ivOneBofanView;

  private View llYusuView;

  private View llBeijingyyView;

  private View llWenbenanliView;

  private View llXiaoguoshezhiView;

  private View tvDianjishitingView;

  private View tvHechenpeiyinView;

  private View llWenxintishiView;

  private View llHomeGenduoView;

  @UiThread
  public OneFragment_ViewBinding(final OneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted description if the
    // id is absent from source or the view has the wrong type. A layout missing any of these ids
    // therefore fails here at bind time, not later with a null field.
    target.etHomeShuru = Utils.findRequiredViewAsType(source, R.id.et_home_shuru, "field 'etHomeShuru'", EditText.class);
    // For clickable views the lookup and the cast are separate steps, so the same untyped view can
    // be stored and given a listener. The description names both the field and the handler, so a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_charutingdun, "field 'tvCharutingdun' and method 'onViewClicked'");
    target.tvCharutingdun = Utils.castView(view, R.id.tv_charutingdun, "field 'tvCharutingdun'", TextView.class);
    tvCharutingdunView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the clicked view, so onViewClicked must tell
        // the buttons apart by p0's id. A new clickable id needs a branch there and a block like
        // this one here.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qingchuwenben, "field 'tvQingchuwenben' and method 'onViewClicked'");
    target.tvQingchuwenben = Utils.castView(view, R.id.tv_qingchuwenben, "field 'tvQingchuwenben'", TextView.class);
    tvQingchuwenbenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHomenum = Utils.findRequiredViewAsType(source, R.id.tv_homenum, "field 'tvHomenum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_one_bofan, "field 'ivOneBofan' and method 'onViewClicked'");
    target.ivOneBofan = Utils.castView(view, R.id.iv_one_bofan, "field 'ivOneBofan'", ImageView.class);
    ivOneBofanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are for display or input only; any events on them are handled
    // by the fragment itself.
    target.sbOneTiao = Utils.findRequiredViewAsType(source, R.id.sb_one_tiao, "field 'sbOneTiao'", SeekBar.class);
    target.tvDanshiTime = Utils.findRequiredViewAsType(source, R.id.tv_danshi_time, "field 'tvDanshiTime'", TextView.class);
    target.tvZongTime = Utils.findRequiredViewAsType(source, R.id.tv_zong_time, "field 'tvZongTime'", TextView.class);
    target.rvOneHome = Utils.findRequiredViewAsType(source, R.id.rv_one_home, "field 'rvOneHome'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_yusu, "field 'llYusu' and method 'onViewClicked'");
    target.llYusu = Utils.castView(view, R.id.ll_yusu, "field 'llYusu'", LinearLayout.class);
    llYusuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_beijingyy, "field 'llBeijingyy' and method 'onViewClicked'");
    target.llBeijingyy = Utils.castView(view, R.id.ll_beijingyy, "field 'llBeijingyy'", LinearLayout.class);
    llBeijingyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wenbenanli, "field 'llWenbenanli' and method 'onViewClicked'");
    target.llWenbenanli = Utils.castView(view, R.id.ll_wenbenanli, "field 'llWenbenanli'", LinearLayout.class);
    llWenbenanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiaoguoshezhi, "field 'llXiaoguoshezhi' and method 'onViewClicked'");
    target.llXiaoguoshezhi = Utils.castView(view, R.id.ll_xiaoguoshezhi, "field 'llXiaoguoshezhi'", LinearLayout.class);
    llXiaoguoshezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dianjishiting, "field 'tvDianjishiting' and method 'onViewClicked'");
    target.tvDianjishiting = Utils.castView(view, R.id.tv_dianjishiting, "field 'tvDianjishiting'", TextView.class);
    tvDianjishitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hechenpeiyin, "field 'tvHechenpeiyin' and method 'onViewClicked'");
    target.tvHechenpeiyin = Utils.castView(view, R.id.tv_hechenpeiyin, "field 'tvHechenpeiyin'", TextView.class);
    tvHechenpeiyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wenxintishi, "field 'llWenxintishi' and method 'onViewClicked'");
    target.llWenxintishi = Utils.castView(view, R.id.ll_wenxintishi, "field 'llWenxintishi'", LinearLayout.class);
    llWenxintishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_genduo, "field 'llHomeGenduo' and method 'onViewClicked'");
    target.llHomeGenduo = Utils.castView(view, R.id.ll_home_genduo, "field 'llHomeGenduo'", LinearLayout.class);
    llHomeGenduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCishu = Utils.findRequiredViewAsType(source, R.id.tv_cishu, "field 'tvCishu'", TextView.class);
    target.allTextLength = Utils.findRequiredViewAsType(source, R.id.all_text_length, "field 'allTextLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneFragment target = this.target;
    // The first call clears target, so a repeated call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without still holding
    // those views.
    target.etHomeShuru = null;
    target.tvCharutingdun = null;
    target.tvQingchuwenben = null;
    target.tvHomenum = null;
    target.ivOneBofan = null;
    target.sbOneTiao = null;
    target.tvDanshiTime = null;
    target.tvZongTime = null;
    target.rvOneHome = null;
    target.llYusu = null;
    target.llBeijingyy = null;
    target.llWenbenanli = null;
    target.llXiaoguoshezhi = null;
    target.tvDianjishiting = null;
    target.tvHechenpeiyin = null;
    target.llWenxintishi = null;
    target.llHomeGenduo = null;
    target.tvCishu = null;
    target.allTextLength = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captures the fragment. Clearing the private field then drops this object's own reference to
    // the view.
    tvCharutingdunView.setOnClickListener(null);
    tvCharutingdunView = null;
    tvQingchuwenbenView.setOnClickListener(null);
    tvQingchuwenbenView = null;
    ivOneBofanView.setOnClickListener(null);
    ivOneBofanView = null;
    llYusuView.setOnClickListener(null);
    llYusuView = null;
    llBeijingyyView.setOnClickListener(null);
    llBeijingyyView = null;
    llWenbenanliView.setOnClickListener(null);
    llWenbenanliView = null;
    llXiaoguoshezhiView.setOnClickListener(null);
    llXiaoguoshezhiView = null;
    tvDianjishitingView.setOnClickListener(null);
    tvDianjishitingView = null;
    tvHechenpeiyinView.setOnClickListener(null);
    tvHechenpeiyinView = null;
    llWenxintishiView.setOnClickListener(null);
    llWenxintishiView = null;
    llHomeGenduoView.setOnClickListener(null);
    llHomeGenduoView = null;
  }
}
