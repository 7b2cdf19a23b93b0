/*
 * Settings model with no request methods here. It keeps the Gson and Application references
 * assigned after construction and clears both in onDestroy, after BaseModel's own cleanup.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.SettingsModel;

@ActivityScope
public class TextCaseModel extends BaseModel implements SettingsModel {
    Gson mGson;
    Application mApplication;

    public TextCaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
