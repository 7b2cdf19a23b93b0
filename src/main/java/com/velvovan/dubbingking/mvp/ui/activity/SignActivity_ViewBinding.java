/*
 * Wires the sign screen's views into a SignActivity instance and routes their clicks to it. The
 * constructor finds each required view in the given root by id and casts it to its declared widget
 * type. It stores the view in the activity's matching field. For the eight clickable views it also
 * keeps a private reference and installs a debouncing listener that forwards the click to
 * target.onViewClicked. unbind undoes all of this exactly once: it clears the activity's fields,
 * detaches every listener it installed and drops its own references.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private SignActivity target;

  /**
   * The clickable views are kept separately from the activity's fields so that unbind can still
   * detach their listeners after the activity's fields are nulled.
   */
  private View ivSignTitleView;

  private View tvQqSignView;

  private View tvWxSignView;

  private View tvSignPrivacyView;

  private View tvSignAgreenmentView;

  private View ivSignOkView;

  private View tvZhanghaoView;

  private View tvGoogleView;

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string becomes
    // part of that error message, naming both the field and the click method that depend on this
    // view.
    view = Utils.findRequiredView(source, R.id.iv_sign_title, "field 'ivSignTitle' and method 'onViewClicked'");
    // castView fails with an error naming the field if the found view is not an ImageView, so a
    // layout change of widget type surfaces here at bind time.
    target.ivSignTitle = Utils.castView(view, R.id.iv_sign_title, "field 'ivSignTitle'", ImageView.class);
    ivSignTitleView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before it re-enables, so
    // a fast double tap reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All clickable views share one handler; the activity tells them apart by clickedView's
        // id.
        target.onViewClicked(clickedView);
      }
    });
    // Display-only view: it gets a field but no listener and no private reference, so unbind only
    // nulls the field.
    target.tvSignTitleText = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_text, "field 'tvSignTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qq_sign, "field 'tvQqSign' and method 'onViewClicked'");
    target.tvQqSign = Utils.castView(view, R.id.tv_qq_sign, "field 'tvQqSign'", TextView.class);
    tvQqSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_sign, "field 'tvWxSign' and method 'onViewClicked'");
    target.tvWxSign = Utils.castView(view, R.id.tv_wx_sign, "field 'tvWxSign'", TextView.class);
    tvWxSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_privacy, "field 'tvSignPrivacy' and method 'onViewClicked'");
    target.tvSignPrivacy = Utils.castView(view, R.id.tv_sign_privacy, "field 'tvSignPrivacy'", TextView.class);
    tvSignPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_agreenment, "field 'tvSignAgreenment' and method 'onViewClicked'");
    target.tvSignAgreenment = Utils.castView(view, R.id.tv_sign_agreenment, "field 'tvSignAgreenment'", TextView.class);
    tvSignAgreenmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The toolbar is bound only as a field; clicks on it are not routed anywhere by this binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sign_ok, "field 'ivSignOk' and method 'onViewClicked'");
    target.ivSignOk = Utils.castView(view, R.id.iv_sign_ok, "field 'ivSignOk'", ImageView.class);
    ivSignOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhanghao, "field 'tvZhanghao' and method 'onViewClicked'");
    target.tvZhanghao = Utils.castView(view, R.id.tv_zhanghao, "field 'tvZhanghao'", TextView.class);
    tvZhanghaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_google, "field 'tvGoogle' and method 'onViewClicked'");
    target.tvGoogle = Utils.castView(view, R.id.tv_google, "field 'tvGoogle'", TextView.class);
    tvGoogleView = view;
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
    SignActivity target = this.target;
    // Calling unbind twice is treated as a lifecycle error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSignTitle = null;
    target.tvSignTitleText = null;
    target.tvQqSign = null;
    target.tvWxSign = null;
    target.tvSignPrivacy = null;
    target.tvSignAgreenment = null;
    target.toolbar = null;
    target.ivSignOk = null;
    target.tvZhanghao = null;
    target.tvGoogle = null;

    // Detaching each listener removes the anonymous listener's reference to the activity, so a
    // view that outlives the activity does not keep it reachable.
    ivSignTitleView.setOnClickListener(null);
    ivSignTitleView = null;
    tvQqSignView.setOnClickListener(null);
    tvQqSignView = null;
    tvWxSignView.setOnClickListener(null);
    tvWxSignView = null;
    tvSignPrivacyView.setOnClickListener(null);
    tvSignPrivacyView = null;
    tvSignAgreenmentView.setOnClickListener(null);
    tvSignAgreenmentView = null;
    ivSignOkView.setOnClickListener(null);
    ivSignOkView = null;
    tvZhanghaoView.setOnClickListener(null);
    tvZhanghaoView = null;
    tvGoogleView.setOnClickListener(null);
    tvGoogleView = null;
  }
}
