/*
 * Activity-scoped model implementing VoiceModel that adds no requests; it keeps the base
 * repository manager plus a Gson and Application set after construction by the injector.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.VoiceModel;

@ActivityScope
public class VipModel extends BaseModel implements VoiceModel {

    Gson mGson;
    Application mApplication;

    public VipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected references after the base cleanup; later reads get null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
