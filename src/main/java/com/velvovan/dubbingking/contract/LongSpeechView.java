/*
 * View contract that exposes an item RecyclerView and the host Activity beyond IView's members.
 */
package com.velvovan.dubbingking.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface LongSpeechView extends IView {

    RecyclerView getItemListView();

    Activity getActivity();
}
