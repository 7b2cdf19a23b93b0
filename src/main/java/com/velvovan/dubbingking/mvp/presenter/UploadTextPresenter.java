/*
 * Activity-scoped presenter for UploadModel and UploadView. It only passes them to the base class
 * and holds four collaborators set from outside; its one behaviour is releasing them.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.contract.UploadModel;
import com.velvovan.dubbingking.contract.UploadView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UploadTextPresenter extends BasePresenter<UploadModel, UploadView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;


    public UploadTextPresenter(UploadModel model, UploadView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Base teardown runs before the four references are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
