/*
 * View contract that receives the DataBean list from a LongSpeechListResp through
 * showLongSpeechList, and exposes its container layout and host Activity.
 */
package com.velvovan.dubbingking.contract;

import android.app.Activity;
import android.widget.LinearLayout;

import com.jess.arms.mvp.IView;
import com.velvovan.dubbingking.mvp.model.entity.LongSpeechListResp;

import java.util.List;

public interface LongSpeechListView extends IView {

    LinearLayout getContainerLayout();

    void showLongSpeechList(List<LongSpeechListResp.DataBean> longSpeechList);

    Activity getActivity();
}
