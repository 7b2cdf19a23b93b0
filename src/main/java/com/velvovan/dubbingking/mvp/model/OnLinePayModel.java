/*
 * Activity-scoped model behind PriceListModel that fetches the recharge price list and a user's
 * recharge records, forwarding each call to FunctionService from the repository manager. The
 * requests are the same as NewChongZhiModel's, and responses are returned unchanged, leaving
 * schedulers and errors to the caller. Gson and Application are injected after construction and
 * nulled in onDestroy.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.PriceListModel;
import com.velvovan.dubbingking.mvp.model.api.service.FunctionService;
import com.velvovan.dubbingking.mvp.model.entity.RechargePriceResp;
import com.velvovan.dubbingking.mvp.model.entity.RechargeRecordsResp;

import io.reactivex.Observable;

@ActivityScope
public class OnLinePayModel extends BaseModel implements PriceListModel {
    public OnLinePayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RechargePriceResp> getRechargePriceListData() {
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getRechargePriceListData();
    }

    @Override
    public Observable<RechargeRecordsResp> getRechargeRecordsData(String userid, String keystr) {
        // userid and keystr are forwarded as given, with no validation.
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getRechargeRecordsData(userid,keystr);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    // Set by OnLinePayModel_MembersInjector
    Gson mGson;
    Application mApplication;
}
