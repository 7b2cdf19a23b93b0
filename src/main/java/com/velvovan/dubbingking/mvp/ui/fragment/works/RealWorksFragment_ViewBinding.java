/*
 * Sets RealWorksFragment's llWuzuopingReal and rvRealRen from the inflated view and fails if
 * either id is missing or has the wrong type. unbind nulls both again.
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

public class RealWorksFragment_ViewBinding implements Unbinder {
  private RealWorksFragment target;

  @UiThread
  public RealWorksFragment_ViewBinding(RealWorksFragment target, View source) {
    this.target = target;

    target.llWuzuopingReal = Utils.findRequiredViewAsType(source, R.id.ll_wuzuoping_real, "field 'llWuzuopingReal'", LinearLayout.class);
    target.rvRealRen = Utils.findRequiredViewAsType(source, R.id.rv_real_ren, "field 'rvRealRen'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealWorksFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWuzuopingReal = null;
    target.rvRealRen = null;
  }
}
