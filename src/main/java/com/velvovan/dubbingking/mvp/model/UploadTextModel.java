/*
 * Activity-scoped model implementing UploadModel with no requests of its own; its Gson and
 * Application fields stay null until the members injector fills them after construction.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.UploadModel;

@ActivityScope
public class UploadTextModel extends BaseModel implements UploadModel {
    Gson mGson;
    Application mApplication;

    public UploadTextModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then both injected references are dropped, so any use after
     * teardown sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
