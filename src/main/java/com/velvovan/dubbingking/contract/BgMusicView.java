/*
 * View contract that hands callers its RecyclerView and host Activity, beyond IView's members.
 */
package com.velvovan.dubbingking.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface BgMusicView extends IView {
    RecyclerView getRecyclerView();

    Activity getActivity();
}
