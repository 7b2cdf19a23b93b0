/*
 * Fragment-scoped model implementing HumanDubOrderModel that fetches a page of order records. Its
 * one request method asks the base repository manager for a FunctionService Retrofit proxy and
 * returns that service's Observable of HumanDubWorkBean. The Gson and Application fields are
 * injected after construction, are not used by the request, and are cleared on destroy.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.HumanDubOrderModel;
import com.velvovan.dubbingking.mvp.model.api.service.FunctionService;
import com.velvovan.dubbingking.mvp.model.entity.HumanDubWorkBean;

import io.reactivex.Observable;

@FragmentScope
public class ZhenRenDingDanFModel extends BaseModel implements HumanDubOrderModel {


    Gson mGson;
    Application mApplication;

    public ZhenRenDingDanFModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The page number is passed through unchanged as a string, and the Observable comes straight
     * from the Retrofit service with no mapping or error handling, so threading and errors are
     * left to the subscriber.
     */
    @Override
    public Observable<HumanDubWorkBean> getHumanDubOrderList(String page) {
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getHumanDubOrderList(page);

    }


    /**
     * Base cleanup first, then both injected references are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
