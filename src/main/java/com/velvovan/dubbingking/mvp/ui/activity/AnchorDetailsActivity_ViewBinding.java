/*
 * Connects an AnchorDetailsActivity to the views of its layout, and undoes that connection later.
 * The constructor looks up nine views in source, stores them in the activity's fields and hooks
 * two of them to the activity's onViewClicked. unbind clears the same fields and listeners. The
 * target field doubles as the bound flag, so unbind may run only once per constructor call.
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

// region: 主播详情视图绑定
public class AnchorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it and clears it first, so a second call
   * fails fast.
   */
  private AnchorDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own field is cleared
   * separately.
   */
  private View ivTitleView;

  private View tvAnchorAnniuView;

  @UiThread
  public AnchorDetailsActivity_ViewBinding(final AnchorDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from source, so a
    // layout without this view stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
    target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    ivTitleView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled. Both clickable views call the same onViewClicked with the clicked view, so the
    // activity must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvZhubojieshao = Utils.findRequiredViewAsType(source, R.id.tv_zhubojieshao, "field 'tvZhubojieshao'", TextView.class);
    target.ivAnchorTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_anchor_touxiang, "field 'ivAnchorTouxiang'", ImageView.class);
    target.tvAnchorTitle = Utils.findRequiredViewAsType(source, R.id.tv_anchor_title, "field 'tvAnchorTitle'", TextView.class);
    target.tvAnchorText = Utils.findRequiredViewAsType(source, R.id.tv_anchor_text, "field 'tvAnchorText'", TextView.class);
    target.rvAnchorDetails = Utils.findRequiredViewAsType(source, R.id.rv_anchor_details, "field 'rvAnchorDetails'", RecyclerView.class);
    target.rvAnchorPrice = Utils.findRequiredViewAsType(source, R.id.rv_anchor_price, "field 'rvAnchorPrice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_anchor_anniu, "field 'tvAnchorAnniu' and method 'onViewClicked'");
    target.tvAnchorAnniu = Utils.castView(view, R.id.tv_anchor_anniu, "field 'tvAnchorAnniu'", TextView.class);
    tvAnchorAnniuView = view;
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
    AnchorDetailsActivity target = this.target;
    // A second unbind would otherwise dereference view fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.tvTitleText = null;
    target.tvZhubojieshao = null;
    target.ivAnchorTouxiang = null;
    target.tvAnchorTitle = null;
    target.tvAnchorText = null;
    target.rvAnchorDetails = null;
    target.rvAnchorPrice = null;
    target.tvAnchorAnniu = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it.
    ivTitleView.setOnClickListener(null);
    ivTitleView = null;
    tvAnchorAnniuView.setOnClickListener(null);
    tvAnchorAnniuView = null;
  }
}

// endregion
