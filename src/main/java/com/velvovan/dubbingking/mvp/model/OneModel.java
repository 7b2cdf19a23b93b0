/*
 * Fragment-scoped model that backs TtsTokenModel with five pass-through network calls. Each call
 * gets FunctionService from the repository manager and returns its Observable unchanged. One
 * method takes no arguments, three take a user id and key string, and one forwards a request body
 * built by the caller. The model keeps no response state, and its Gson and Application fields are
 * injected after construction and released in onDestroy.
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
import com.velvovan.dubbingking.mvp.model.entity.SelectAnchor;
import com.velvovan.dubbingking.mvp.model.entity.TencentData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

@FragmentScope
public class OneModel extends BaseModel implements TtsTokenModel {
    public OneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TencentData> getTencantData() {

        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getTencentData();
    }

    @Override
    public Observable<AliTtsResp> getAccTokenBean(String userid,String keystr) {

        // Delegates to the service's GetAccToken, passing userid and keystr in that order.
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).GetAccToken(userid,keystr);
    }

    /**
     * The body is sent as the caller built it, so its JSON and content type are the caller's
     * responsibility.
     */
    public Observable<NewTtsResp> deductExpensesData(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).deductExpensesData(requestBody);
    }

    public Observable<RechargeRecordsResp> getRechargeRecordsData(String userid, String keystr) {
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getRechargeRecordsData(userid,keystr);
    }

    public Observable<SelectAnchor> getSelectAnchorList(String userid, String keystr) {
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getSelectAnchorList(userid,keystr);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    // Set by OneModel_MembersInjector
    Gson mGson;
    Application mApplication;
}
