/*
 * A fragment-scoped model that holds a Gson and an Application, which are set by field injection
 * after construction, and drops both references on destroy. It declares no data methods of its
 * own.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.CacheModel;

@FragmentScope
public class HomeModel extends BaseModel implements CacheModel {

    Application mApplication;
    Gson mGson;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
