/*
 * Model contract grouping three Observable calls; two take plain String arguments and one takes a
 * prebuilt OkHttp RequestBody.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.NewTtsResp;
import com.velvovan.dubbingking.mvp.model.entity.RechargePriceResp;
import com.velvovan.dubbingking.mvp.model.entity.RechargeRecordsResp;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface PaymentModel extends IModel {
  /**
   * Seven String arguments are matched by position only, so swapping from and to, or content and
   * name, still compiles.
   */
  Observable<RechargePriceResp> longSpeechCompoundNew(String userId, String speaker, String from, String to, String api_key, String content,String name);

  Observable<RechargeRecordsResp> getRechargeRecordsData(String pageIndex, String pageSize);

  /**
   * The caller builds the body, so its content type and fields are not fixed by this signature.
   */
  Observable<NewTtsResp> deductExpensesData(RequestBody requestBody);
}
