/*
 * Connects an UploadDubbingActivity to the views of its inflated layout and later undoes that
 * connection. The constructor finds seventeen views under source by resource id and stores each in
 * a field of the target. Six of them also get debouncing click listeners that call the target's
 * single onViewClicked. Those six views are kept here so unbind can detach their listeners. unbind
 * may run only once; it leaves every bound field of the target null.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class UploadDubbingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; non-null from construction until the first unbind, which
   * uses it to detect a repeat call.
   */
  private UploadDubbingActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the other five View fields below
   * serve the same purpose.
   */
  private View viewIvTitle;

  private View viewTvMorenbjyy;

  private View viewTvChongxinshangchaun;

  private View viewIvTianjiashipin;

  private View viewIvShipinKaiguan;

  private View viewTvDubbingAnniu;

  @UiThread
  public UploadDubbingActivity_ViewBinding(final UploadDubbingActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if no view with this id exists under source; the description
    // string only feeds that error message, naming the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view found is not an ImageView, so a widget
    // type change in the layout fails at bind time.
    target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    viewIvTitle = view;
    // The anonymous listener captures target, which is why unbind must clear it. Every click lands
    // in the one onViewClicked, which has to tell views apart by id. Debouncing drops a second tap
    // that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call; a missing id or wrong type
    // fails the whole binding.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.switchYinyue = Utils.findRequiredViewAsType(source, R.id.switch_yinyue, "field 'switchYinyue'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_morenbjyy, "field 'tvMorenbjyy' and method 'onViewClicked'");
    target.tvMorenbjyy = Utils.castView(view, R.id.tv_morenbjyy, "field 'tvMorenbjyy'", TextView.class);
    viewTvMorenbjyy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chongxinshangchaun, "field 'tvChongxinshangchaun' and method 'onViewClicked'");
    target.tvChongxinshangchaun = Utils.castView(view, R.id.tv_chongxinshangchaun, "field 'tvChongxinshangchaun'", TextView.class);
    viewTvChongxinshangchaun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tianjiashipin, "field 'ivTianjiashipin' and method 'onViewClicked'");
    target.ivTianjiashipin = Utils.castView(view, R.id.iv_tianjiashipin, "field 'ivTianjiashipin'", ImageView.class);
    viewIvTianjiashipin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shipin_kaiguan, "field 'ivShipinKaiguan' and method 'onViewClicked'");
    target.ivShipinKaiguan = Utils.castView(view, R.id.iv_shipin_kaiguan, "field 'ivShipinKaiguan'", ImageView.class);
    viewIvShipinKaiguan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShipinKaiguan = Utils.findRequiredViewAsType(source, R.id.tv_shipin_kaiguan, "field 'tvShipinKaiguan'", TextView.class);
    target.etDubbingYusu = Utils.findRequiredViewAsType(source, R.id.et_dubbing_yusu, "field 'etDubbingYusu'", EditText.class);
    target.etDubbingYinliang = Utils.findRequiredViewAsType(source, R.id.et_dubbing_yinliang, "field 'etDubbingYinliang'", EditText.class);
    target.etDubbingQinggan = Utils.findRequiredViewAsType(source, R.id.et_dubbing_qinggan, "field 'etDubbingQinggan'", EditText.class);
    target.etDubbingQita = Utils.findRequiredViewAsType(source, R.id.et_dubbing_qita, "field 'etDubbingQita'", EditText.class);
    target.switchShiyin = Utils.findRequiredViewAsType(source, R.id.switch_shiyin, "field 'switchShiyin'", Switch.class);
    target.etDubbingShouji = Utils.findRequiredViewAsType(source, R.id.et_dubbing_shouji, "field 'etDubbingShouji'", EditText.class);
    target.rvDubbingShoufei = Utils.findRequiredViewAsType(source, R.id.rv_dubbing_shoufei, "field 'rvDubbingShoufei'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dubbing_anniu, "field 'tvDubbingAnniu' and method 'onViewClicked'");
    target.tvDubbingAnniu = Utils.castView(view, R.id.tv_dubbing_anniu, "field 'tvDubbingAnniu'", TextView.class);
    viewTvDubbingAnniu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBeiJingyy = Utils.findRequiredViewAsType(source, R.id.ll_beiJingyy, "field 'llBeiJingyy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadDubbingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target reference is
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binder stops holding the activity and any repeat call hits the check
    // above.
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer references these views; any
    // use after unbind sees null.
    target.ivTitle = null;
    target.tvTitleText = null;
    target.switchYinyue = null;
    target.tvMorenbjyy = null;
    target.tvChongxinshangchaun = null;
    target.ivTianjiashipin = null;
    target.ivShipinKaiguan = null;
    target.tvShipinKaiguan = null;
    target.etDubbingYusu = null;
    target.etDubbingYinliang = null;
    target.etDubbingQinggan = null;
    target.etDubbingQita = null;
    target.switchShiyin = null;
    target.etDubbingShouji = null;
    target.rvDubbingShoufei = null;
    target.tvDubbingAnniu = null;
    target.llBeiJingyy = null;

    // Removing each listener cuts the path from the view back to the activity through the
    // anonymous listener; the View field is dropped afterwards.
    viewIvTitle.setOnClickListener(null);
    viewIvTitle = null;
    viewTvMorenbjyy.setOnClickListener(null);
    viewTvMorenbjyy = null;
    viewTvChongxinshangchaun.setOnClickListener(null);
    viewTvChongxinshangchaun = null;
    viewIvTianjiashipin.setOnClickListener(null);
    viewIvTianjiashipin = null;
    viewIvShipinKaiguan.setOnClickListener(null);
    viewIvShipinKaiguan = null;
    viewTvDubbingAnniu.setOnClickListener(null);
    viewTvDubbingAnniu = null;
  }
}
