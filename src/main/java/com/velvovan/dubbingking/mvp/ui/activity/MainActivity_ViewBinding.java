/*
 * Connects MainActivity's annotated fields to views found under a given root and sends clicks on
 * the four tab radio buttons to onViewClicked. The constructor looks up each view by id, failing
 * if one is missing or has the wrong type, and keeps the clickable views so unbind can detach
 * their listeners. unbind nulls the activity's fields and these references, and may succeed only
 * once per instance.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means unbind has already run.
   */
  private MainActivity target;

  private View rbHomeView;

  private View rbRealPersonView;

  private View rbWorksView;

  private View rbMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    // The container is only looked up and cast and gets no click listener, so it is not kept in a
    // field of its own.
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'rbHome' and method 'onViewClicked'");
    target.rbHome = Utils.castView(view, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    rbHomeView = view;
    // The debouncing listener drops a tap that arrives before the previous tap's debounce resets,
    // so rapid taps do not queue several fragment transactions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_real_person, "field 'rbRealPerson' and method 'onViewClicked'");
    target.rbRealPerson = Utils.castView(view, R.id.rb_real_person, "field 'rbRealPerson'", RadioButton.class);
    rbRealPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_works, "field 'rbWorks' and method 'onViewClicked'");
    target.rbWorks = Utils.castView(view, R.id.rb_works, "field 'rbWorks'", RadioButton.class);
    rbWorksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onViewClicked'");
    target.rbMine = Utils.castView(view, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    rbMineView = view;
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
    MainActivity target = this.target;
    // A second call fails here instead of dereferencing view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMain = null;
    target.rbHome = null;
    target.rbRealPerson = null;
    target.rbWorks = null;
    target.rbMine = null;

    // Each radio button's listener is removed before its reference is dropped, so later taps no
    // longer reach the released activity.
    rbHomeView.setOnClickListener(null);
    rbHomeView = null;
    rbRealPersonView.setOnClickListener(null);
    rbRealPersonView = null;
    rbWorksView.setOnClickListener(null);
    rbWorksView = null;
    rbMineView.setOnClickListener(null);
    rbMineView = null;
  }
}
