/*
 * View contract that gives callers its Activity, a container LinearLayout, a record RecyclerView
 * and the current input text.
 */
package com.velvovan.dubbingking.contract;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface AnnouncementView extends IView {

    LinearLayout getContainerLayout();

    Activity getActivity();

    RecyclerView getRecordListView();

    String getInputText();
}
