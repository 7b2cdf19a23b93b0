/*
 * Download model with no request methods here. It keeps the Gson and Application references set on
 * it after construction and nulls both in onDestroy, after BaseModel's own onDestroy has run.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.DownloadModel;

@ActivityScope
public class SyntheticDubbingDraftModel extends BaseModel implements DownloadModel {
    Gson mGson;
    Application mApplication;

    public SyntheticDubbingDraftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
