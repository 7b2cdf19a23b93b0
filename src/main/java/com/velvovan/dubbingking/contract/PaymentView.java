/*
 * View contract that exposes its Activity and five TextViews, plus a resetDisplay hook whose
 * effect each implementation defines.
 */
package com.velvovan.dubbingking.contract;

import android.app.Activity;
import android.widget.TextView;

import com.jess.arms.mvp.IView;

public interface PaymentView extends IView {

    Activity getActivity();

    TextView getTitleView();

    TextView getSubtitleView();

    TextView getDurationView();

    TextView getCreditView();

    TextView getTotalView();

    void resetDisplay();
}
