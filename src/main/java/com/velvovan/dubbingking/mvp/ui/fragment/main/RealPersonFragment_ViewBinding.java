/*
 * Binds the fragment's tab strip and pager. The constructor looks both up in the given root view
 * and writes them into the fragment's fields; unbind nulls those fields and drops the fragment
 * reference.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvovan.dubbingking.R;

/**
 * Looks up this fragment's views. A missing id or a wrong view type throws during lookup.
 */
public class RealPersonFragment_ViewBinding implements Unbinder {
  private RealPersonFragment target;

  @UiThread
  public RealPersonFragment_ViewBinding(RealPersonFragment target, View source) {
    this.target = target;

    target.tablayoutRealPerson = Utils.findRequiredViewAsType(source, R.id.tablayout_real_person, "field 'tablayoutRealPerson'", TabLayout.class);
    target.vpagerRealPerson = Utils.findRequiredViewAsType(source, R.id.vpager_real_person, "field 'vpagerRealPerson'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealPersonFragment target = this.target;
    // target is cleared on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayoutRealPerson = null;
    target.vpagerRealPerson = null;
  }
}
