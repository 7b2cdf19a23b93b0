/*
 * Model contract that pairs a no-argument RechargePriceResp fetch with a paged RechargeRecordsResp
 * query whose page index and size are Strings.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.RechargePriceResp;
import com.velvovan.dubbingking.mvp.model.entity.RechargeRecordsResp;

import io.reactivex.Observable;

public interface PriceListModel extends IModel {
    Observable<RechargePriceResp> getRechargePriceListData();

    Observable<RechargeRecordsResp> getRechargeRecordsData(String pageIndex, String pageSize);
}
