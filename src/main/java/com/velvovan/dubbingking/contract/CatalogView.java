/*
 * View contract that exposes its host Activity and a list RecyclerView, beyond IView's members.
 */
package com.velvovan.dubbingking.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface CatalogView extends IView {
    Activity getActivity();

    RecyclerView getListView();
}
