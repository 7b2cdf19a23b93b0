/*
 * Binds the fragment's tab strip and pager from the root view in the constructor. On unbind it
 * nulls both fields and forgets the fragment.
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
public class WorksFragment_ViewBinding implements Unbinder {
  private WorksFragment target;

  @UiThread
  public WorksFragment_ViewBinding(WorksFragment target, View source) {
    this.target = target;

    // Each lookup is cast to the given type; the quoted field name only feeds the failure message.
    target.tablayoutWorks = Utils.findRequiredViewAsType(source, R.id.tablayout_works, "field 'tablayoutWorks'", TabLayout.class);
    target.vpagerWorks = Utils.findRequiredViewAsType(source, R.id.vpager_works, "field 'vpagerWorks'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the check above and throws.
    this.target = null;

    target.tablayoutWorks = null;
    target.vpagerWorks = null;
  }
}
