/*
 * Looks up the three views of HomeFragment's layout that the fragment marks with BindView and
 * assigns them to its fields; none of them gets a listener here. unbind clears those fields and
 * throws IllegalStateException if it is called a second time.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvovan.dubbingking.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or has the wrong type, so the layout
    // must contain all three.
    target.tablayoutHome = Utils.findRequiredViewAsType(source, R.id.tablayout_home, "field 'tablayoutHome'", TabLayout.class);
    target.vpagerHome = Utils.findRequiredViewAsType(source, R.id.vpager_home, "field 'vpagerHome'", ViewPager.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayoutHome = null;
    target.vpagerHome = null;
    target.tvReport = null;
  }
}
