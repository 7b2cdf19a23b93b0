/*
 * Activity-scoped model that declares no request methods of its own. It holds Gson and Application
 * references, which DanRenZhanShiModel_MembersInjector sets and which onDestroy clears after the
 * base cleanup.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.CoinModel;

/**
 * 单人展示
 */

@ActivityScope
public class DanRenZhanShiModel extends BaseModel implements CoinModel {
    Gson mGson;
    Application mApplication;

    public DanRenZhanShiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
