/*
 * Fragment-scoped model with no data calls of its own: it hands the repository manager to the base
 * class and keeps an injected Gson and Application until onDestroy.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.VipModel2;

import javax.inject.Inject;

@FragmentScope
public class BkMusicModel extends BaseModel implements VipModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BkMusicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown.
        this.mGson = null;
        this.mApplication = null;
    }
}
