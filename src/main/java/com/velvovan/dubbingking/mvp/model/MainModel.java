/*
 * Serves the statistics and ad-switch requests. Each method obtains the Api Retrofit service from
 * the repository manager and returns that service's Observable unchanged, leaving threading and
 * error handling to the subscriber. mGson and mApplication are assigned after construction by
 * MainModel_MembersInjector and cleared in onDestroy.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.StatsModel;
import com.velvovan.dubbingking.mvp.model.api.Api;
import com.velvovan.dubbingking.mvp.model.entity.Resp;
import com.velvovan.dubbingking.mvp.model.entity.Resp1;

import io.reactivex.Observable;

@ActivityScope
public class MainModel extends BaseModel implements StatsModel {
    /**
     * Package-visible so the injector can assign it; null before injection and again after
     * onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp> firstOpenStatics(String user_id, String device_id, String channel) {
        // The service is requested on every call; whether it is cached is up to the repository
        // manager.
        return mRepositoryManager.obtainRetrofitService(Api.class).firstOpenStatics(user_id, device_id, channel);
    }

    @Override
    public Observable<Resp> setStatics(String user_id, String device_id, String channel) {
        return mRepositoryManager.obtainRetrofitService(Api.class).setStatics(user_id, device_id, channel);
    }

    @Override
    public Observable<Resp1> adSwitch(String device_id) {
        return mRepositoryManager.obtainRetrofitService(Api.class).adSwitch(device_id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
