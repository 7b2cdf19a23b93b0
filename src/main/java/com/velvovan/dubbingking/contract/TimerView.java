/*
 * View contract that adds hideProgress, a status TextView and the host Activity to IView.
 */
package com.velvovan.dubbingking.contract;

import android.app.Activity;
import android.widget.TextView;

import com.jess.arms.mvp.IView;

public interface TimerView extends IView {
    void hideProgress();

    TextView getStatusView();

    Activity getActivity();
}
