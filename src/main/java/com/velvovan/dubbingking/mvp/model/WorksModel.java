/*
 * Fragment-scoped model implementing WalletModel with no requests of its own; its Gson and
 * Application are injected after construction and cleared on destroy.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.WalletModel;

@FragmentScope
public class WorksModel extends BaseModel implements WalletModel {


    Gson mGson;
    Application mApplication;

    public WorksModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs base cleanup and then nulls both injected fields, so the model stops referencing them
     * after teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
