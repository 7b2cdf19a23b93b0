/*
 * Model contract with the same paged LongSpeechListResp signature as LongSpeechListModel, under
 * the name getLongSpeechListData.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.LongSpeechListResp;

import io.reactivex.Observable;

public interface LongSpeechModel extends IModel {
    Observable<LongSpeechListResp> getLongSpeechListData(String pageIndex, String pageSize);
}
