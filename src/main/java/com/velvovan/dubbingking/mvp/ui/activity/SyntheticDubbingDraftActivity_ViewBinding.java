/*
 * Wires the draft screen's views into a SyntheticDubbingDraftActivity. The constructor finds eight
 * required views by id and casts each to its declared widget type: the title views, the edit
 * button, the RecyclerView, the select-all and delete buttons and two LinearLayouts. It assigns
 * them to the activity's fields. Four of them, the back icon, the edit button and the select-all
 * and delete buttons, also get debouncing listeners that call target.onViewClicked. unbind
 * reverses this once, nulling fields and removing those four listeners.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class SyntheticDubbingDraftActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that state to reject a second call.
   */
  private SyntheticDubbingDraftActivity target;

  /**
   * The four clickable views are held here so their listeners can be removed in unbind.
   */
  private View ivTitleView;

  private View tvEditTextView;

  private View tvQuanxuanView;

  private View tvShangchuView;

  @UiThread
  public SyntheticDubbingDraftActivity_ViewBinding(final SyntheticDubbingDraftActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and onViewClicked if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
    target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    ivTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_text, "field 'tvEditText' and method 'onViewClicked'");
    target.tvEditText = Utils.castView(view, R.id.tv_edit_text, "field 'tvEditText'", TextView.class);
    tvEditTextView = view;
    // Each debouncing listener ignores a repeat tap that arrives before it re-enables, so a quick
    // double tap on the edit button toggles once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The list and the two layouts are bound as fields only and receive no listeners from this
    // binding.
    target.rvHecheng = Utils.findRequiredViewAsType(source, R.id.rv_hecheng, "field 'rvHecheng'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_quanxuan, "field 'tvQuanxuan' and method 'onViewClicked'");
    target.tvQuanxuan = Utils.castView(view, R.id.tv_quanxuan, "field 'tvQuanxuan'", TextView.class);
    tvQuanxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shangchu, "field 'tvShangchu' and method 'onViewClicked'");
    target.tvShangchu = Utils.castView(view, R.id.tv_shangchu, "field 'tvShangchu'", TextView.class);
    tvShangchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llHecheng = Utils.findRequiredViewAsType(source, R.id.ll_hecheng, "field 'llHecheng'", LinearLayout.class);
    // Binds the empty-state layout that initData shows when no drafts are stored.
    target.llwanzuoping = Utils.findRequiredViewAsType(source, R.id.ll_wanzuoping, "field 'llwanzuoping'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyntheticDubbingDraftActivity target = this.target;
    // Unbinding twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.tvTitleText = null;
    target.tvEditText = null;
    target.rvHecheng = null;
    target.tvQuanxuan = null;
    target.tvShangchu = null;
    target.llHecheng = null;
    target.llwanzuoping = null;

    // Removing each listener drops its captured reference to the activity once the screen is torn
    // down.
    ivTitleView.setOnClickListener(null);
    ivTitleView = null;
    tvEditTextView.setOnClickListener(null);
    tvEditTextView = null;
    tvQuanxuanView.setOnClickListener(null);
    tvQuanxuanView = null;
    tvShangchuView.setOnClickListener(null);
    tvShangchuView = null;
  }
}
