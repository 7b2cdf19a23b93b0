/*
 * Looks up the tab strip and the pager in the inflated view, stores them in BkMusicFragment's
 * package-visible fields, and clears those fields on unbind.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvovan.dubbingking.R;

public class BkMusicFragment_ViewBinding implements Unbinder {
  private BkMusicFragment target;

  @UiThread
  public BkMusicFragment_ViewBinding(BkMusicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a broken
    // layout fails at bind time rather than later through a null field.
    target.tablayoutBkMusic = Utils.findRequiredViewAsType(source, R.id.tablayout_bk_music, "field 'tablayoutBkMusic'", TabLayout.class);
    target.vpagerBkMusic = Utils.findRequiredViewAsType(source, R.id.vpager_bk_music, "field 'vpagerBkMusic'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BkMusicFragment target = this.target;
    // A second unbind is rejected; target is nulled right after this check, which makes the check
    // trip on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayoutBkMusic = null;
    target.vpagerBkMusic = null;
  }
}
