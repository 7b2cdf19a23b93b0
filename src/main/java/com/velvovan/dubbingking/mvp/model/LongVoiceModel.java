/*
 * An activity-scoped model that loads long speech list data by delegating to the FunctionService
 * Retrofit interface obtained from the repository manager. Gson and Application come from field
 * injection after construction, are not used by the list request, and are released in onDestroy.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.LongSpeechModel;
import com.velvovan.dubbingking.mvp.model.api.service.FunctionService;
import com.velvovan.dubbingking.mvp.model.entity.LongSpeechListResp;

import io.reactivex.Observable;

@ActivityScope
public class LongVoiceModel extends BaseModel implements LongSpeechModel {

    Gson mGson;
    Application mApplication;

    public LongVoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);//可以在任何区域调用mRepositoryManager 获取用户级别的网络请求等功能
    }

    @Override
    public Observable<LongSpeechListResp> getLongSpeechListData(String type, String page) {
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getLongSpeechListData(type, page);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, and then the injected fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
