/*
 * Activity-scoped SettingsModel with no requests of its own. It only passes the repository manager
 * to BaseModel, and in onDestroy it runs BaseModel's teardown before dropping its injected Gson
 * and Application.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.SettingsModel;

@ActivityScope
public class PaySuccessModel extends BaseModel implements SettingsModel {
    public PaySuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    // Set by PaySuccessModel_MembersInjector
    Gson mGson;
    Application mApplication;

}
