/*
 * Carries no requests of its own: it only keeps the Gson and Application set by
 * MoreWorksModel_MembersInjector and drops them in onDestroy after the base cleanup.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.ProtocolModel;

@FragmentScope
public class MoreWorksModel extends BaseModel implements ProtocolModel {
    Gson mGson;
    Application mApplication;

    public MoreWorksModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
