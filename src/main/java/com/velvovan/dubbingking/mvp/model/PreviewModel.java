/*
 * Activity-scoped RegisterModel that adds no requests to BaseModel. It holds the repository
 * manager, and in onDestroy it runs BaseModel's teardown, then clears its Gson and Application
 * references.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.RegisterModel;

@ActivityScope
public class PreviewModel extends BaseModel implements RegisterModel {
    public PreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    /**
     * Left null by the constructor; only code in this package can assign them.
     */
    Gson mGson;
    Application mApplication;

}
