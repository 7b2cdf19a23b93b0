/*
 * A fragment-scoped model that implements AnchorModel. It receives a Gson and an Application by
 * field injection after it is built and sets both to null on destroy.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.AnchorModel;

@FragmentScope
public class LocalMusicModel extends BaseModel implements AnchorModel {

    Gson mGson;
    Application mApplication;

    public LocalMusicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs before the fields are cleared, and after this any access to them
        // fails.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
