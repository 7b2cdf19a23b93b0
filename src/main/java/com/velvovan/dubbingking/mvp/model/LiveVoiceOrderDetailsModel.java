/*
 * An activity-scoped model that implements LoginModel. It carries a Gson and an Application that
 * are filled in by field injection once the constructor has finished, and it clears both on
 * destroy.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.LoginModel;

@ActivityScope
public class LiveVoiceOrderDetailsModel extends BaseModel implements LoginModel {

    Gson mGson;
    Application mApplication;

    public LiveVoiceOrderDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);//可以在任何区域调用mRepositoryManager 获取用户级别的网络请求等功能
    }

    @Override
    public void onDestroy() {
        // Cleanup in the base class happens before the fields are nulled, and afterwards any use
        // of mGson or mApplication fails.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
