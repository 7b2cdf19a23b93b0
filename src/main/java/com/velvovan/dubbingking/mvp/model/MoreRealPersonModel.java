/*
 * Fetches person lists through the FunctionService Retrofit interface and returns each Observable
 * unchanged; getRealPersonList sends a user type and version, getRealPersonList1 the version
 * alone. mGson and mApplication are set by MoreRealPersonModel_MembersInjector after construction
 * and cleared in onDestroy.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.RealPersonListModel;
import com.velvovan.dubbingking.mvp.model.api.service.FunctionService;
import com.velvovan.dubbingking.mvp.model.entity.RealPerson;
import com.velvovan.dubbingking.mvp.model.entity.RealPerson1;

import io.reactivex.Observable;

@FragmentScope
public class MoreRealPersonModel extends BaseModel implements RealPersonListModel {
    Gson mGson;
    Application mApplication;

    public MoreRealPersonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RealPerson> getRealPersonList(String user_type, String int_version) {
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getRealPersonList(user_type, int_version);
    }

    /**
     * Returns a different response type, RealPerson1, and sends no user type.
     */
    public Observable<RealPerson1> getRealPersonList1(String int_version) {
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getRealPersonList1(int_version);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped so this model no
        // longer keeps them reachable.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
