/*
 * Model contract returning an Observable of SelectType, looked up by a single String key.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.SelectType;

import io.reactivex.Observable;

public interface VoiceTypeModel extends IModel {
    Observable<SelectType> getSelectType(String key);
}
