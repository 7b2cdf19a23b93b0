/*
 * View contract that exposes a list RecyclerView and its Activity, plus showEmpty, showTab by
 * index, showMessage2 and a formatText helper that returns a String.
 */
package com.velvovan.dubbingking.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface VoiceTypeView extends IView {
    RecyclerView getListView();
    void showEmpty();
    Activity getActivity();
    void showTab(int index);

    void showMessage2(String msg);
    String formatText(String format, String msg);
}
