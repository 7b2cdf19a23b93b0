/*
 * Activity-scoped model that registers a user account for the RegisterAccountModel contract.
 * registerAccount packs the nickname, phone and password into a JSON string and wraps it as an
 * application/json request body. It sends that body with the app id through the Api Retrofit
 * service and returns the resulting Observable of Resp for the caller to subscribe to.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.LogUtils;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.contract.RegisterAccountModel;
import com.velvovan.dubbingking.mvp.model.api.Api;
import com.velvovan.dubbingking.mvp.model.entity.Resp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class SignInModel extends BaseModel implements RegisterAccountModel {

    Gson mGson;
    Application mApplication;

    public SignInModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> registerAccount(String appId, String nickName,String phone, String password) {

        // Keys and values are paired by array position, so User_Name takes nickName, User_Phone
        // takes phone and User_Pwd takes password; reordering one array without the other sends
        // the wrong fields.
        String params = AppUtils.buildJson(
                        new String[]{"User_Name","User_Phone"
                                , "User_Pwd"},
                        new String[]{nickName,phone, password});
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),params);
        // The request body holds the password, so it is not logged
        LogUtils.debugInfo("Register", "registerAccount");
        // appId travels as a separate argument rather than inside the JSON body.
        return mRepositoryManager
                .obtainRetrofitService(Api.class)
                .registerAccount(appId,requestBody);
    }

}
