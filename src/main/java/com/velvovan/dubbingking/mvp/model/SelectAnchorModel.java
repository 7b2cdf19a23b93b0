/*
 * Activity-scoped model that fetches voice type lists for the VoiceTypeModel contract.
 * getSelectType looks up the FunctionService Retrofit service through the repository manager on
 * every call and returns the getSelectTypeList Observable as is, applying no threading or error
 * handling. onDestroy releases the injected Gson and Application references after the base
 * cleanup.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.VoiceTypeModel;
import com.velvovan.dubbingking.mvp.model.api.service.FunctionService;
import com.velvovan.dubbingking.mvp.model.entity.SelectType;

import io.reactivex.Observable;

@ActivityScope
public class SelectAnchorModel extends BaseModel implements VoiceTypeModel {

    Gson mGson;
    Application mApplication;

    public SelectAnchorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SelectType> getSelectType(String type) {
        // The type argument is forwarded unchecked, so null or empty values reach the service call
        // exactly as given.
        return mRepositoryManager.obtainRetrofitService(FunctionService.class)
                .getSelectTypeList(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
