/*
 * View contract that exposes a cover ImageView, an item RecyclerView and the host Activity to
 * callers.
 */
package com.velvovan.dubbingking.contract;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface DubPriceView extends IView {

    ImageView getCoverView();

    RecyclerView getItemListView();

    Activity getActivity();
}
