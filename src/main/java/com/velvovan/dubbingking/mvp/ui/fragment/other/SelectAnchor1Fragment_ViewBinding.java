/*
 * Binds the anchor list of SelectAnchor1Fragment from the inflated view and clears it on unbind,
 * rejecting a second unbind with an exception.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class SelectAnchor1Fragment_ViewBinding implements Unbinder {
  private SelectAnchor1Fragment target;

  @UiThread
  public SelectAnchor1Fragment_ViewBinding(SelectAnchor1Fragment target, View source) {
    this.target = target;

    // Binding fails at once if rv_seleftanchor1 is missing or is not a RecyclerView, instead of
    // leaving a null field for the presenter to find later.
    target.rvSeleftanchor1 = Utils.findRequiredViewAsType(source, R.id.rv_seleftanchor1, "field 'rvSeleftanchor1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAnchor1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSeleftanchor1 = null;
  }
}
