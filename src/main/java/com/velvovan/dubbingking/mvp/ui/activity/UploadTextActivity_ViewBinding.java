/*
 * Binds an UploadTextActivity to six views found under source. Clicks on ivTitle and tvUploadAnniu
 * are routed to the activity's onViewClicked. Both clickable views are kept here so unbind can
 * remove their listeners. unbind clears the target's six view fields and throws if called a second
 * time.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class UploadTextActivity_ViewBinding implements Unbinder {
  private UploadTextActivity target;

  private View viewIvTitle;

  private View viewTvUploadAnniu;

  @UiThread
  public UploadTextActivity_ViewBinding(final UploadTextActivity target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException if the layout lacks this id; the description string only
    // feeds that message.
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
    target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    viewIvTitle = view;
    // The listener captures target, so unbind has to remove it; debouncing keeps a quick double
    // tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.etUploadTitle = Utils.findRequiredViewAsType(source, R.id.et_upload_title, "field 'etUploadTitle'", EditText.class);
    target.etUploadText = Utils.findRequiredViewAsType(source, R.id.et_upload_text, "field 'etUploadText'", EditText.class);
    target.tvUploadTextNum = Utils.findRequiredViewAsType(source, R.id.tv_upload_text_num, "field 'tvUploadTextNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_anniu, "field 'tvUploadAnniu' and method 'onViewClicked'");
    target.tvUploadAnniu = Utils.castView(view, R.id.tv_upload_anniu, "field 'tvUploadAnniu'", TextView.class);
    viewTvUploadAnniu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so any repeat call fails the null check above.
    this.target = null;

    target.ivTitle = null;
    target.tvTitleText = null;
    target.etUploadTitle = null;
    target.etUploadText = null;
    target.tvUploadTextNum = null;
    target.tvUploadAnniu = null;

    viewIvTitle.setOnClickListener(null);
    viewIvTitle = null;
    viewTvUploadAnniu.setOnClickListener(null);
    viewTvUploadAnniu = null;
  }
}
