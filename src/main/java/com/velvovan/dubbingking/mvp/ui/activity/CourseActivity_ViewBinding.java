/*
 * Connects a CourseActivity to seven views of its layout and releases them in unbind. Five views,
 * the title image and four RelativeLayouts, get listeners that forward the clicked view to
 * onViewClicked(View), so the activity's switch on the id decides what each click does. The title
 * text and toolbar are bound without listeners. unbind clears the fields and listeners and may run
 * only once.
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

// region: 课程视图绑定
public class CourseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; unbind nulls it first, which makes a
   * second call throw.
   */
  private CourseActivity target;

  /**
   * One View field per clickable view, kept only so unbind can remove its listener.
   */
  private View ivTitleView;

  private View rlDanrenView;

  private View rlDuorenView;

  private View rlChangView;

  private View zhenrenView;

  @UiThread
  public CourseActivity_ViewBinding(final CourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent, and castView fails if the
    // view is not the declared type.
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
    target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    ivTitleView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one is
    // handled, so a double tap on an entry reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    // Bound without a listener, so unbind only nulls the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_danren, "field 'rlDanren' and method 'onViewClicked'");
    target.rlDanren = Utils.castView(view, R.id.rl_danren, "field 'rlDanren'", RelativeLayout.class);
    rlDanrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_duoren, "field 'rlDuoren' and method 'onViewClicked'");
    target.rlDuoren = Utils.castView(view, R.id.rl_duoren, "field 'rlDuoren'", RelativeLayout.class);
    rlDuorenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chang, "field 'rlChang' and method 'onViewClicked'");
    target.rlChang = Utils.castView(view, R.id.rl_chang, "field 'rlChang'", RelativeLayout.class);
    rlChangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhenren, "field 'zhenren' and method 'onViewClicked'");
    target.zhenren = Utils.castView(view, R.id.zhenren, "field 'zhenren'", RelativeLayout.class);
    zhenrenView = view;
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
    CourseActivity target = this.target;
    // Guards against a second unbind, whose stored view fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.tvTitleText = null;
    target.toolbar = null;
    target.rlDanren = null;
    target.rlDuoren = null;
    target.rlChang = null;
    target.zhenren = null;

    // Detaching the listeners before dropping the stored views stops the anonymous listeners from
    // keeping the activity reachable through the views.
    ivTitleView.setOnClickListener(null);
    ivTitleView = null;
    rlDanrenView.setOnClickListener(null);
    rlDanrenView = null;
    rlDuorenView.setOnClickListener(null);
    rlDuorenView = null;
    rlChangView.setOnClickListener(null);
    rlChangView = null;
    zhenrenView.setOnClickListener(null);
    zhenrenView = null;
  }
}

// endregion
