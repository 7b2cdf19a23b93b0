/*
 * Connects MoreFragment's fields to the views in a given root view and removes those connections
 * again. The constructor looks up each view by resource id, casts it to the field's type and
 * assigns it, and it fails with the quoted field description if a view is missing or has the wrong
 * type. For each of the seven clickable views it also sets a listener that calls
 * target.onViewClicked and keeps the view so the listener can be removed later. unbind may be
 * called only once after construction: it clears the fragment's fields, detaches those listeners
 * and drops its own references.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.home;

import android.view.View;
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

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null and uses that null to detect a repeated call.
   */
  private MoreFragment target;

  /**
   * The seven view fields below keep the clickable views so that unbind can remove their listeners
   * after the fragment's own fields have been cleared.
   */
  private View llMoreAddView;

  private View ivOneBofanView;

  private View llMoreBkmusicView;

  private View llMoreXiaoguosetView;

  private View tvDianjishitingView;

  private View tvHechenpeiyinView;

  private View llWenxintishiView;

  /**
   * Must run on the UI thread because it reads views and sets listeners on them; source is the
   * root view that holds every id looked up below.
   */
  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    // Views without click handling are found and cast in a single call; a missing id throws with
    // the quoted field name in the message.
    target.rvMoreHome = Utils.findRequiredViewAsType(source, R.id.rv_more_home, "field 'rvMoreHome'", RecyclerView.class);
    // Clickable views are looked up first as plain Views, so the same reference can be cast into
    // the field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_more_add, "field 'llMoreAdd' and method 'onViewClicked'");
    target.llMoreAdd = Utils.castView(view, R.id.ll_more_add, "field 'llMoreAdd'", LinearLayout.class);
    llMoreAddView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_one_bofan, "field 'ivOneBofan' and method 'onViewClicked'");
    target.ivOneBofan = Utils.castView(view, R.id.iv_one_bofan, "field 'ivOneBofan'", ImageView.class);
    ivOneBofanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The seek bar and both time labels are bound for the fragment's use but get no click
    // listener.
    target.sbOneTiao = Utils.findRequiredViewAsType(source, R.id.sb_one_tiao, "field 'sbOneTiao'", SeekBar.class);
    target.tvDanshiTime = Utils.findRequiredViewAsType(source, R.id.tv_danshi_time, "field 'tvDanshiTime'", TextView.class);
    target.tvZongTime = Utils.findRequiredViewAsType(source, R.id.tv_zong_time, "field 'tvZongTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_more_bkmusic, "field 'llMoreBkmusic' and method 'onViewClicked'");
    target.llMoreBkmusic = Utils.castView(view, R.id.ll_more_bkmusic, "field 'llMoreBkmusic'", LinearLayout.class);
    llMoreBkmusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_xiaoguoset, "field 'llMoreXiaoguoset' and method 'onViewClicked'");
    target.llMoreXiaoguoset = Utils.castView(view, R.id.ll_more_xiaoguoset, "field 'llMoreXiaoguoset'", LinearLayout.class);
    llMoreXiaoguosetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dianjishiting, "field 'tvDianjishiting' and method 'onViewClicked'");
    target.tvDianjishiting = Utils.castView(view, R.id.tv_dianjishiting, "field 'tvDianjishiting'", TextView.class);
    tvDianjishitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hechenpeiyin, "field 'tvHechenpeiyin' and method 'onViewClicked'");
    target.tvHechenpeiyin = Utils.castView(view, R.id.tv_hechenpeiyin, "field 'tvHechenpeiyin'", TextView.class);
    tvHechenpeiyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wenxintishi, "field 'llWenxintishi' and method 'onViewClicked'");
    target.llWenxintishi = Utils.castView(view, R.id.ll_wenxintishi, "field 'llWenxintishi'", LinearLayout.class);
    llWenxintishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCishu is bound last; the fragment's lifecycle hooks read it to show the free count.
    target.tvCishu = Utils.findRequiredViewAsType(source, R.id.tv_cishu, "field 'tvCishu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so that the binding no longer holds the
    // fragment even while the rest of the method runs.
    this.target = null;

    target.rvMoreHome = null;
    target.llMoreAdd = null;
    target.ivOneBofan = null;
    target.sbOneTiao = null;
    target.tvDanshiTime = null;
    target.tvZongTime = null;
    target.llMoreBkmusic = null;
    target.llMoreXiaoguoset = null;
    target.tvDianjishiting = null;
    target.tvHechenpeiyin = null;
    target.llWenxintishi = null;
    target.tvCishu = null;

    // Removing each listener stops a view that outlives the fragment from calling back into it;
    // each stored view is then dropped.
    llMoreAddView.setOnClickListener(null);
    llMoreAddView = null;
    ivOneBofanView.setOnClickListener(null);
    ivOneBofanView = null;
    llMoreBkmusicView.setOnClickListener(null);
    llMoreBkmusicView = null;
    llMoreXiaoguosetView.setOnClickListener(null);
    llMoreXiaoguosetView = null;
    tvDianjishitingView.setOnClickListener(null);
    tvDianjishitingView = null;
    tvHechenpeiyinView.setOnClickListener(null);
    tvHechenpeiyinView = null;
    llWenxintishiView.setOnClickListener(null);
    llWenxintishiView = null;
  }
}
