/*
 * Activity-scoped model that serves recharge price lists and a user's recharge records by
 * forwarding each call to FunctionService, obtained from the repository manager. Each Observable
 * is returned untouched, so threading, error handling and mapping are left to the caller. Gson and
 * Application are assigned after construction and released in onDestroy.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.RechargeListModel;
import com.velvovan.dubbingking.mvp.model.api.service.FunctionService;
import com.velvovan.dubbingking.mvp.model.entity.RechargePriceResp;
import com.velvovan.dubbingking.mvp.model.entity.RechargeRecordsResp;

import io.reactivex.Observable;

@ActivityScope
public class NewChongZhiModel extends BaseModel implements RechargeListModel {
    /**
     * The repository manager is handed to BaseModel, which exposes it as mRepositoryManager for
     * the request methods below.
     */
    public NewChongZhiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RechargePriceResp> getRechargePriceListData() {
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getRechargePriceListData();
    }

    @Override
    public Observable<RechargeRecordsResp> getRechargeRecordsData(String userid, String keystr) {
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getRechargeRecordsData(userid,keystr);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    // Set by NewChongZhiModel_MembersInjector
    Gson mGson;
    Application mApplication;

}
