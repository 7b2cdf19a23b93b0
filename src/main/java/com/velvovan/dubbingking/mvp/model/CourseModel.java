/*
 * Data source scoped to an activity. JiaoChen asks the repository manager for the FunctionService
 * Retrofit interface and returns its getJiaoChen call for the given id. onDestroy drops the
 * injected Gson and Application.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.JiaoChenModel;
import com.velvovan.dubbingking.mvp.model.api.service.FunctionService;
import com.velvovan.dubbingking.mvp.model.entity.JiaoChen;

import io.reactivex.Observable;

/**
 * 教程
 */
@ActivityScope
public class CourseModel extends BaseModel implements JiaoChenModel {
    Gson mGson;
    Application mApplication;

    public CourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JiaoChen> JiaoChen(String id) {
        // The service is looked up through the repository manager on every call, and the id is
        // forwarded without any check.
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getJiaoChen(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base cleanup, so the model keeps no references to them once
        // it is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
