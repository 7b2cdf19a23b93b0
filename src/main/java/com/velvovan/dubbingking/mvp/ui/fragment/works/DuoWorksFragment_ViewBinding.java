/*
 * Sets DuoWorksFragment's rvDuoRen and llWuZuoPing from the inflated view and fails if either id
 * is missing or has the wrong type. unbind nulls them again. The target is cleared before the
 * fields, so a second unbind throws IllegalStateException instead of running twice.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.works;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class DuoWorksFragment_ViewBinding implements Unbinder {
  private DuoWorksFragment target;

  @UiThread
  public DuoWorksFragment_ViewBinding(DuoWorksFragment target, View source) {
    this.target = target;

    // The quoted description names the field in the exception message when the view lookup fails.
    target.rvDuoRen = Utils.findRequiredViewAsType(source, R.id.rv_duo_ren, "field 'rvDuoRen'", RecyclerView.class);
    target.llWuZuoPing = Utils.findRequiredViewAsType(source, R.id.ll_wu_zuo_ping, "field 'llWuZuoPing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuoWorksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDuoRen = null;
    target.llWuZuoPing = null;
  }
}
