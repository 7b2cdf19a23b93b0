/*
 * Binds the single music list of BkMusicOneFragment from the inflated view and clears it on
 * unbind, throwing if unbind is called a second time.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class BkMusicOneFragment_ViewBinding implements Unbinder {
  private BkMusicOneFragment target;

  @UiThread
  public BkMusicOneFragment_ViewBinding(BkMusicOneFragment target, View source) {
    this.target = target;

    // Binding fails at once when the layout lacks rv_music_one or that view is not a RecyclerView.
    target.rvMusicOne = Utils.findRequiredViewAsType(source, R.id.rv_music_one, "field 'rvMusicOne'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BkMusicOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMusicOne = null;
  }
}
