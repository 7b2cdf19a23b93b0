/*
 * Activity-scoped model implementing ShareModel with no requests of its own; its Gson and
 * Application are set after construction and cleared when it is destroyed.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.ShareModel;

@ActivityScope
public class ZhenRenDingDanModel extends BaseModel implements ShareModel {

    Gson mGson;
    Application mApplication;

    public ZhenRenDingDanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup, both injected fields are set to null so teardown releases them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
