/*
 * View contract that exposes its Activity, a list RecyclerView and TextViews for price and total.
 */
package com.velvovan.dubbingking.contract;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface RechargeView extends IView {
    Activity getActivity();

    RecyclerView getListView();

    TextView getPriceView();

    TextView getTotalView();
}
