/*
 * Activity-scoped model for the TtsModel contract that holds injected Gson and Application
 * references. It declares no methods beyond onDestroy, which drops both references after the base
 * cleanup, so any use after that sees null.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.TtsModel;

@ActivityScope
public class PrivacyModel extends BaseModel implements TtsModel {

    Gson mGson;
    Application mApplication;

    public PrivacyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
