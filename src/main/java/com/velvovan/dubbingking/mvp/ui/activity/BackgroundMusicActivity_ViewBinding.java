/*
 * Connects a BackgroundMusicActivity to five views of its layout and detaches them again in
 * unbind. Four of the views get click listeners: three forward the clicked view to
 * onViewClicked(View), and tvBushiyong calls the no-argument onViewClicked(). The private View
 * fields exist only so unbind can remove those listeners.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

// region: 背景音乐视图绑定
public class BackgroundMusicActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value means the bindings are already gone.
   */
  private BackgroundMusicActivity target;

  private View ivBkBlackView;

  private View rbBkMusicView;

  private View rbLocalMusicView;

  private View tvBushiyongView;

  @UiThread
  public BackgroundMusicActivity_ViewBinding(final BackgroundMusicActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its description if the id is missing, naming the field and
    // method the view was meant for.
    view = Utils.findRequiredView(source, R.id.iv_bk_black, "field 'ivBkBlack' and method 'onViewClicked'");
    target.ivBkBlack = Utils.castView(view, R.id.iv_bk_black, "field 'ivBkBlack'", ImageView.class);
    ivBkBlackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_bk_music, "field 'rbBkMusic' and method 'onViewClicked'");
    target.rbBkMusic = Utils.castView(view, R.id.rb_bk_music, "field 'rbBkMusic'", RadioButton.class);
    rbBkMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_local_music, "field 'rbLocalMusic' and method 'onViewClicked'");
    target.rbLocalMusic = Utils.castView(view, R.id.rb_local_music, "field 'rbLocalMusic'", RadioButton.class);
    rbLocalMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container gets no listener, so unbind only clears its field.
    target.flBkMusic = Utils.findRequiredViewAsType(source, R.id.fl_bk_music, "field 'flBkMusic'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bushiyong, "field 'tvBushiyong' and method 'onViewClicked'");
    target.tvBushiyong = Utils.castView(view, R.id.tv_bushiyong, "field 'tvBushiyong'", TextView.class);
    tvBushiyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, which sets the result and finishes; the other three
        // listeners pass the view so the switch can read its id.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BackgroundMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBkBlack = null;
    target.rbBkMusic = null;
    target.rbLocalMusic = null;
    target.flBkMusic = null;
    target.tvBushiyong = null;

    // Removing each listener breaks the path from the views back to the activity, which the
    // anonymous listeners hold.
    ivBkBlackView.setOnClickListener(null);
    ivBkBlackView = null;
    rbBkMusicView.setOnClickListener(null);
    rbBkMusicView = null;
    rbLocalMusicView.setOnClickListener(null);
    rbLocalMusicView = null;
    tvBushiyongView.setOnClickListener(null);
    tvBushiyongView = null;
  }
}

// endregion
