/*
 * Activity-scoped model that fetches anchor pricing and details: each method obtains the
 * FunctionService Retrofit interface from the repository manager and returns its Observable
 * unchanged, so threading, subscription and error handling fall to the caller.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.RealPersonModel2;
import com.velvovan.dubbingking.mvp.model.api.service.FunctionService;
import com.velvovan.dubbingking.mvp.model.entity.MadeDubPriceResp;
import com.velvovan.dubbingking.mvp.model.entity.RealPersonDetails;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AnchorDetailsModel extends BaseModel implements RealPersonModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AnchorDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MadeDubPriceResp> getMadeDubPriceList(String category, String user_id) {
        // Arguments pass through unmodified; with Retrofit's RxJava adapter no request is sent
        // until the Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getMadeDubPriceList(category, user_id);
    }
    @Override
    public Observable<RealPersonDetails> getRealPersonDetails(String user_id) {
        // Same path as above with only the user id; each call obtains the service from the
        // repository manager again.
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getRealPersonDetails(user_id);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
