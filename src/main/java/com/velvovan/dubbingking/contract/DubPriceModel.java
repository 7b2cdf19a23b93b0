/*
 * Model contract that fetches a MadeDubPriceResp as an Observable, keyed by user id and token.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.MadeDubPriceResp;

import io.reactivex.Observable;

public interface DubPriceModel extends IModel {
    Observable<MadeDubPriceResp> getMadeDubPriceList(String userId, String token);
}
