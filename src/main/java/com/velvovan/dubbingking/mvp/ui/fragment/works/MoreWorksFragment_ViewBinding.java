/*
 * Sets flMoreWorks, tvMoreWorks and rvMoreWorks from the layout and routes taps on tvMoreWorks to
 * onViewClicked. The tapped view is also held in tvMoreWorksView, so unbind can detach its
 * listener after the target's fields are nulled.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.works;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.dubbingking.R;

public class MoreWorksFragment_ViewBinding implements Unbinder {
  private MoreWorksFragment target;

  private View tvMoreWorksView;

  @UiThread
  public MoreWorksFragment_ViewBinding(final MoreWorksFragment target, View source) {
    this.target = target;

    target.flMoreWorks = Utils.findRequiredViewAsType(source, R.id.fl_more_works, "field 'flMoreWorks'", FrameLayout.class);
    View view;
    // The message names both the field and the click method, so a missing view reports every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.tv_more_works, "field 'tvMoreWorks' and method 'onViewClicked'");
    target.tvMoreWorks = Utils.castView(view, R.id.tv_more_works, "field 'tvMoreWorks'", TextView.class);
    tvMoreWorksView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rvMoreWorks = Utils.findRequiredViewAsType(source, R.id.rv_more_works, "field 'rvMoreWorks'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreWorksFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMoreWorks = null;
    target.tvMoreWorks = null;
    target.rvMoreWorks = null;

    // Removing the listener drops the click handler's reference to the fragment once the bindings
    // are cleared.
    tvMoreWorksView.setOnClickListener(null);
    tvMoreWorksView = null;
  }
}
