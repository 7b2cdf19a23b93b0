/*
 * Model contract with three Observable calls: adSwitch takes a channel name and returns Resp1,
 * while setStatics and firstOpenStatics take three String fields each and return Resp.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.Resp;
import com.velvovan.dubbingking.mvp.model.entity.Resp1;

import io.reactivex.Observable;

public interface StatsModel extends IModel {
    Observable<Resp1> adSwitch(String channel_name);

    Observable<Resp> setStatics(String user_id, String type, String jobId);

    Observable<Resp> firstOpenStatics(String uuid, String newUser, String register);
}
