/*
 * Model contract with two Observable calls: getTencantData takes no arguments and returns
 * TencentData, while getAccTokenBean takes two keys and returns AliTtsResp.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.AliTtsResp;
import com.velvovan.dubbingking.mvp.model.entity.TencentData;

import io.reactivex.Observable;

public interface TtsTokenModel extends IModel {
    Observable<TencentData> getTencantData();

    Observable<AliTtsResp> getAccTokenBean(String accessKey,String appKey);
}
