/*
 * Model contract with two Observable calls: RealPersonDetails looked up by a String id, and
 * MadeDubPriceResp looked up by user id and token.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.MadeDubPriceResp;
import com.velvovan.dubbingking.mvp.model.entity.RealPersonDetails;

import io.reactivex.Observable;

public interface RealPersonModel2 extends IModel {
    Observable<RealPersonDetails> getRealPersonDetails(String id);
    Observable<MadeDubPriceResp> getMadeDubPriceList(String userId, String token);
}
