/*
 * Fragment-scoped model that loads the background music list: getBGMusic obtains the
 * FunctionService Retrofit interface from the repository manager and returns its Observable of
 * BkMusice items as is, leaving subscription and threading to the caller.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.BgMusicModel;
import com.velvovan.dubbingking.mvp.model.api.service.FunctionService;
import com.velvovan.dubbingking.mvp.model.entity.BkMusice;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class BkMusicOneModel extends BaseModel implements BgMusicModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BkMusicOneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<List<BkMusice>> getBGMusic() {
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getBGMusic();
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected Gson and Application references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
