/*
 * Fragment-scoped model that fetches the anchor list for the AnchorSelectModel contract.
 * getSelectAnchor obtains the FunctionService Retrofit service from the repository manager on each
 * call and returns its getSelectAnchorList Observable directly, with no scheduler or error
 * handling applied here. onDestroy clears the injected Gson and Application references after the
 * base cleanup.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.AnchorSelectModel;
import com.velvovan.dubbingking.mvp.model.api.service.FunctionService;
import com.velvovan.dubbingking.mvp.model.entity.SelectAnchor;

import io.reactivex.Observable;

@FragmentScope
public class SelectAnchor1Model extends BaseModel implements AnchorSelectModel {

    Gson mGson;
    Application mApplication;

    public SelectAnchor1Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SelectAnchor> getSelectAnchor(String anchorType, String language) {
        // Both arguments are passed through as given, so any check on anchorType or language,
        // including null or empty values, is left to the caller.
        return mRepositoryManager.obtainRetrofitService(FunctionService.class)
                .getSelectAnchorList(anchorType, language);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
