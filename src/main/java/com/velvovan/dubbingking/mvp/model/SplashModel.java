/*
 * Model with no request methods of its own. It keeps the Gson and Application references placed on
 * it after construction and nulls both in onDestroy, once BaseModel has run its own cleanup.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.SearchModel;

@ActivityScope
public class SplashModel extends BaseModel implements SearchModel {
    Gson mGson;
    Application mApplication;

    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
