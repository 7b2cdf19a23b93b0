/*
 * Activity-scoped model implementing NoticeModel that adds no requests; it holds the base
 * repository manager and a Gson and Application set after construction.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.NoticeModel;

@ActivityScope
public class ZhenrenPeiyinPayModel extends BaseModel implements NoticeModel {


    Gson mGson;
    Application mApplication;

    public ZhenrenPeiyinPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Base teardown runs, then both injected references are nulled; later reads see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
