/*
 * Fragment-scoped model for the OrderModel contract that keeps injected Gson and Application
 * references. It adds no methods beyond onDestroy, which releases both references after the base
 * cleanup, so the fields are null afterward.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.OrderModel;

@FragmentScope
public class RealPersonModel extends BaseModel implements OrderModel {

    Gson mGson;
    Application mApplication;

    public RealPersonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
