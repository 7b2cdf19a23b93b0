/*
 * Issues requests through the FunctionService Retrofit interface: fetching Tencent data, passing
 * an access key id and secret to GetAccToken, paging recharge records and sending a deduction
 * body. Each method returns the service Observable unchanged, so subscribers handle threading and
 * errors. mGson and mApplication are set after construction by MoreModel_MembersInjector and
 * cleared in onDestroy.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.TtsTokenModel;
import com.velvovan.dubbingking.mvp.model.api.service.FunctionService;
import com.velvovan.dubbingking.mvp.model.entity.AliTtsResp;
import com.velvovan.dubbingking.mvp.model.entity.NewTtsResp;
import com.velvovan.dubbingking.mvp.model.entity.RechargeRecordsResp;
import com.velvovan.dubbingking.mvp.model.entity.TencentData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

@FragmentScope
public class MoreModel extends BaseModel implements TtsTokenModel {
    Gson mGson;
    Application mApplication;

    public MoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TencentData> getTencantData() {
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getTencentData();
    }

    @Override
    public Observable<AliTtsResp> getAccTokenBean(String accessKeyId, String accessKeySecret) {
        // The key id and secret are forwarded as given; this model neither stores nor checks them.
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).GetAccToken(accessKeyId, accessKeySecret);
    }

    /**
     * page is passed through as a string, with no parsing or range check here.
     */
    public Observable<RechargeRecordsResp> getRechargeRecordsData(String id, String page) {
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getRechargeRecordsData(id, page);
    }

    /**
     * The caller builds the whole body, including its media type, and it is forwarded unchanged.
     */
    public Observable<NewTtsResp> deductExpensesData(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).deductExpensesData(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
