/*
 * Account model that sends a registration request. registerAccount packs the user name, phone and
 * password into a JSON body and returns the matching Api call for the given version code. The Gson
 * and Application fields are set from outside after construction and dropped in onDestroy.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.LogUtils;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.contract.AccountModel;
import com.velvovan.dubbingking.mvp.model.api.Api;
import com.velvovan.dubbingking.mvp.model.entity.Resp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class SignModel extends BaseModel implements AccountModel {
    Gson mGson;
    Application mApplication;

    public SignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Lets BaseModel finish its own cleanup first, then clears the two injected references so
        // a destroyed model no longer holds the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 用户注册
     */
    @Override
    public Observable<Resp> registerAccount(String versionCode, String username, String phone, String pwd) {
        // keys and values are passed side by side to AppUtils.buildJson. Keep entry i of one array
        // beside entry i of the other, e.g. User_Phone at index 1 with phone at index 1;
        // reordering only one array would swap the fields.
        String[] keys={"User_Name","User_Phone","User_Pwd"};
        String[]values={username,phone,pwd};
        String json = AppUtils.buildJson(keys,values);
        // The JSON string becomes the request body under the application/json media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // the request body holds the password, so it is not logged
        LogUtils.debugInfo("Register", "registerAccount: " + username);
        // The version code goes to the Api method on its own, separate from the JSON body. The
        // Observable is handed back for the caller to subscribe to.
        return mRepositoryManager.obtainRetrofitService(Api.class).registerAccount(versionCode,body);
    }
}
