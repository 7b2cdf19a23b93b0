/*
 * View contract that exposes an avatar ImageView, three TextViews, separate top and bottom
 * RecyclerViews, and the host Activity, so each region can be filled on its own.
 */
package com.velvovan.dubbingking.contract;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface RealPersonView extends IView {
    ImageView getAvatarView();

    TextView getHeaderView();

    TextView getCountView();

    TextView getFooterView();

    RecyclerView getTopListView();

    RecyclerView getBottomListView();

    Activity getActivity();
}
