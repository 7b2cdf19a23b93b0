/*
 * An activity-scoped model that implements ProfileModel. Its Gson and Application references are
 * supplied by field injection after construction and are released when onDestroy runs.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.ProfileModel;

@ActivityScope
public class LiveVoiceOrderModel extends BaseModel implements ProfileModel {

    Gson mGson;
    Application mApplication;

    public LiveVoiceOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);//可以在任何区域调用mRepositoryManager 获取用户级别的网络请求等功能
    }

    @Override
    public void onDestroy() {
        // The base class cleanup comes first, and then both fields become null, so nothing may
        // read them afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
