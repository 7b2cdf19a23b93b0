/*
 * View contract that adds only access to the host Activity to IView.
 */
package com.velvovan.dubbingking.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ExitView extends IView {

    Activity getActivity();
}
