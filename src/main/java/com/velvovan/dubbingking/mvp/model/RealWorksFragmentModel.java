/*
 * Fragment-scoped model for the AdModel contract that holds injected Gson and Application
 * references. It declares no methods beyond onDestroy, which clears both references after the base
 * cleanup, so any later read sees null.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.AdModel;

@FragmentScope
public class RealWorksFragmentModel extends BaseModel implements AdModel {

    Gson mGson;
    Application mApplication;

    public RealWorksFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
