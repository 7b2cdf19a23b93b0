/*
 * View contract that exposes a time TextView, a RecyclerView and the host Activity to callers.
 */
package com.velvovan.dubbingking.contract;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface RealPersonListView extends IView {

    TextView getTimeView();

    RecyclerView getRecyclerView();

    Activity getActivity();
}
