/*
 * Model contract declaring the same two calls as PriceListModel: a RechargePriceResp fetch with no
 * arguments and a RechargeRecordsResp query paged by Strings.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.RechargePriceResp;
import com.velvovan.dubbingking.mvp.model.entity.RechargeRecordsResp;

import io.reactivex.Observable;

public interface RechargeListModel extends IModel {
    Observable<RechargePriceResp> getRechargePriceListData();

    Observable<RechargeRecordsResp> getRechargeRecordsData(String pageIndex, String pageSize);
}
