/*
 * Activity-scoped model with no data calls of its own: it hands the repository manager to the base
 * class and keeps an injected Gson and Application until onDestroy.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.HistoryModel;

import javax.inject.Inject;

@ActivityScope
public class AboutUsModel extends BaseModel implements HistoryModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then both injected references are cleared, so any later
        // use reads null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
