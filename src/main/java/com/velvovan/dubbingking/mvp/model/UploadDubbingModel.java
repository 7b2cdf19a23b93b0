/*
 * Price-list model. getMadeDubPriceList forwards the version code and price type to
 * FunctionService, taken from the repository manager, and returns its Observable unchanged. Gson
 * and Application are set after construction and cleared in onDestroy.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.DubPriceModel;
import com.velvovan.dubbingking.mvp.model.api.service.FunctionService;
import com.velvovan.dubbingking.mvp.model.entity.MadeDubPriceResp;

import io.reactivex.Observable;

@ActivityScope
public class UploadDubbingModel extends BaseModel implements DubPriceModel {
    Gson mGson;
    Application mApplication;

    public UploadDubbingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel cleans up first; the two injected references are then dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取 作品价格列表
     */
    @Override
    public Observable<MadeDubPriceResp> getMadeDubPriceList(String versionCode, String priceType) {
        // The service is looked up through the repository manager on each call instead of being
        // stored, so this model has no service field to clear in onDestroy.
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getMadeDubPriceList(versionCode, priceType);
    }
}
