/*
 * View contract that exposes a feed RecyclerView and the host Activity on top of IView.
 */
package com.velvovan.dubbingking.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface HumanDubOrderView extends IView {

    RecyclerView getFeedListView();

    Activity getActivity();
}
