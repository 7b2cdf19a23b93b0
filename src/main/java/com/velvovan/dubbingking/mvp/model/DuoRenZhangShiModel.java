/*
 * Activity-scoped model with no request methods declared here. It only keeps Gson and Application
 * references, filled by DuoRenZhangShiModel_MembersInjector and dropped in onDestroy after the
 * base class has cleaned up.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.FeedbackModel2;

/**
 * 多人展示
 */

@ActivityScope
public class DuoRenZhangShiModel extends BaseModel implements FeedbackModel2 {
    Gson mGson;
    Application mApplication;

    public DuoRenZhangShiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
