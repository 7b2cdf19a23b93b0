/*
 * Fragment-scoped catalog model with no request methods here. It keeps the Gson and Application
 * references set on it after construction and nulls both in onDestroy, once BaseModel has finished
 * its own cleanup.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.CatalogModel;

@FragmentScope
public class TextCaseOneModel extends BaseModel implements CatalogModel {
    Gson mGson;
    Application mApplication;

    public TextCaseOneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
