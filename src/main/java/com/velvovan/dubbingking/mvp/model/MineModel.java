/*
 * Sends the VIP-time and account log-off requests: getVipTime goes through UserApiService, while
 * logOff builds a JSON body and sends it through Api. Both return the Retrofit Observable
 * unchanged. mGson and mApplication are set after construction by MineModel_MembersInjector and
 * nulled in onDestroy.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.contract.VipTimeModel;
import com.velvovan.dubbingking.mvp.model.api.Api;
import com.velvovan.dubbingking.mvp.model.api.service.UserApiService;
import com.velvovan.dubbingking.mvp.model.entity.LogOff;
import com.velvovan.dubbingking.mvp.model.entity.Respday;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@FragmentScope
public class MineModel extends BaseModel implements VipTimeModel {
    Gson mGson;
    Application mApplication;

    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Respday> getVipTime(String distinct_id, String phone) {
        // Uses a different service interface than logOff; both are obtained from the same
        // repository manager.
        return mRepositoryManager.obtainRetrofitService(UserApiService.class).getVipTime(distinct_id, phone);
    }

    @Override
    public Observable<LogOff> logOff(String phone) {
        // The app name is read at call time and sent beside the phone number.
        String appname = AppUtils.getAppName();
        // JSON body built from parallel key and value arrays
        String[] body_json_key = {"User_Phone", "APP_Name"};
        // Keys and values pair by index, so both arrays must keep the same length and order.
        String[] body_json_value = {phone, appname};
        String body_json = AppUtils.buildJson(body_json_key, body_json_value);
        // The media type names no charset, so OkHttp encodes the string as UTF-8.
        RequestBody body_json_request = RequestBody.create(MediaType.parse("application/json"), body_json);
        return mRepositoryManager.obtainRetrofitService(Api.class).logOff(body_json_request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
