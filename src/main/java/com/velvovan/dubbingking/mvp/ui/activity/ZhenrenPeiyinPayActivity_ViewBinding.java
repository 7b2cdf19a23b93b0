/*
 * Binds ZhenrenPeiyinPayActivity's eight views from the source view. Taps on the title icon and
 * both pay buttons go to onViewClicked with the tapped view. The three clickable views are kept in
 * fields so unbind can detach their listeners after clearing the activity's fields; a second
 * unbind throws.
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

public class ZhenrenPeiyinPayActivity_ViewBinding implements Unbinder {
  private ZhenrenPeiyinPayActivity target;

  /**
   * These three are held only so unbind can remove their listeners.
   */
  private View ivTitleView;

  private View tvPayAliView;

  private View tvPayWxView;

  @UiThread
  public ZhenrenPeiyinPayActivity_ViewBinding(final ZhenrenPeiyinPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the error names the field and method given
    // in this string; views bound before the failure stay set.
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
    target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    ivTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets onViewClicked tell the three buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    // The four info views are bound by type only, with no listener.
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayPriceArea = Utils.findRequiredViewAsType(source, R.id.tv_pay_price_area, "field 'tvPayPriceArea'", TextView.class);
    target.tvPayContacts = Utils.findRequiredViewAsType(source, R.id.tv_pay_contacts, "field 'tvPayContacts'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_ali, "field 'tvPayAli' and method 'onViewClicked'");
    target.tvPayAli = Utils.castView(view, R.id.tv_pay_ali, "field 'tvPayAli'", TextView.class);
    tvPayAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_wx, "field 'tvPayWx' and method 'onViewClicked'");
    target.tvPayWx = Utils.castView(view, R.id.tv_pay_wx, "field 'tvPayWx'", TextView.class);
    tvPayWxView = view;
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
    ZhenrenPeiyinPayActivity target = this.target;
    // target is nulled right after this check, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.tvTitleText = null;
    target.tvPayType = null;
    target.tvPayPriceArea = null;
    target.tvPayContacts = null;
    target.tvPayPrice = null;
    target.tvPayAli = null;
    target.tvPayWx = null;

    // Each listener captures the activity, so removing them stops the views from keeping it
    // reachable.
    ivTitleView.setOnClickListener(null);
    ivTitleView = null;
    tvPayAliView.setOnClickListener(null);
    tvPayAliView = null;
    tvPayWxView.setOnClickListener(null);
    tvPayWxView = null;
  }
}
