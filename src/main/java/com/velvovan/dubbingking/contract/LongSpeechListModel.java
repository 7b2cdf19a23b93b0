/*
 * Model contract for a paged LongSpeechListResp; the page index and page size are both passed as
 * Strings.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.LongSpeechListResp;

import io.reactivex.Observable;

public interface LongSpeechListModel extends IModel {
    Observable<LongSpeechListResp> getLongSpeechList(String pageIndex, String pageSize);
}
