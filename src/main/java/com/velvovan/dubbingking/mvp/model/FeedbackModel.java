/*
 * Activity-scoped model that submits feedback. submitFeedbackContent obtains the Api Retrofit
 * interface from the repository manager and passes content, question, phone and httpPath straight
 * through, returning an Observable of Resp. onDestroy releases the injected Gson and Application
 * after the base cleanup.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.dubbingking.contract.FeedbackSubmitModel;
import com.velvovan.dubbingking.mvp.model.api.Api;
import com.velvovan.dubbingking.mvp.model.entity.Resp;

import io.reactivex.Observable;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackSubmitModel {
    Gson mGson;
    Application mApplication;

    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> submitFeedbackContent(String content, String question, String phone, String httpPath) {
        // The four arguments are forwarded in the same order with no validation, and the Api
        // service is obtained again on each call.
        return mRepositoryManager.obtainRetrofitService(Api.class).submitFeedbackContent(content,question,phone,httpPath);
    }
}
