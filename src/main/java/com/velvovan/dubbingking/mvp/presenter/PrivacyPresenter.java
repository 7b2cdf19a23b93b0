/*
 * Activity-scoped presenter joining a TtsModel and a TtsView with no request or view logic of its
 * own. Its only work is releasing its helpers on destroy.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.contract.TtsModel;
import com.velvovan.dubbingking.contract.TtsView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PrivacyPresenter extends BasePresenter<TtsModel, TtsView> {

    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public PrivacyPresenter(TtsModel model, TtsView rootView) {
        super(model, rootView);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These four references are dropped after the base presenter's own teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
