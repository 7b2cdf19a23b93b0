/*
 * An activity-scoped model that implements ArchiveModel. It keeps a Gson and an Application that
 * arrive through field injection after the constructor runs, and it releases both in onDestroy.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.ArchiveModel;

@ActivityScope
public class JiaoChengVoiceModel extends BaseModel implements ArchiveModel {

    Gson mGson;
    Application mApplication;

    public JiaoChengVoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);//可以在任何区域调用mRepositoryManager 获取用户级别的网络请求等功能
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first, and the fields are then cleared, so neither may be used
        // after this point.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
