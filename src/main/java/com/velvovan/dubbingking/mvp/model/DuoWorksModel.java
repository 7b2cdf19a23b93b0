/*
 * Fragment-scoped model with no request methods declared here. It holds Gson and Application
 * references, which DuoWorksModel_MembersInjector sets and which onDestroy clears after the base
 * cleanup.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.RechargeModel;

/**
 * 多人作品
 */
@FragmentScope
public class DuoWorksModel extends BaseModel implements RechargeModel {
    Gson mGson;
    Application mApplication;

    public DuoWorksModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
