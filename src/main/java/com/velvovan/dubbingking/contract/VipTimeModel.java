/*
 * Model contract that fetches a Respday by user id and token, and returns LogOff from a call keyed
 * by user id alone.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.LogOff;
import com.velvovan.dubbingking.mvp.model.entity.Respday;

import io.reactivex.Observable;

public interface VipTimeModel extends IModel {

    Observable<Respday> getVipTime(String userId, String token);

    Observable<LogOff> logOff(String userId);
}
