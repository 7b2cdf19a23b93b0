/*
 * Fragment-scoped model that loads a list. getLongSpeechList fetches FunctionService through the
 * repository manager and returns its getLongSpeechListData Observable of LongSpeechListResp,
 * passing both strings in the same order. onDestroy clears the injected Gson and Application.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.LongSpeechListModel;
import com.velvovan.dubbingking.mvp.model.api.service.FunctionService;
import com.velvovan.dubbingking.mvp.model.entity.LongSpeechListResp;

import io.reactivex.Observable;

@FragmentScope
public class DanWorksFragmentModel extends BaseModel implements LongSpeechListModel {
    Gson mGson;
    Application mApplication;

    public DanWorksFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<LongSpeechListResp> getLongSpeechList(String langSpeID, String workCompletType) {
        // Neither argument is checked, so null or empty values reach the service call unchanged.
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getLongSpeechListData(langSpeID,workCompletType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
