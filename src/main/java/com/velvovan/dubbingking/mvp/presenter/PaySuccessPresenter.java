/*
 * Presenter with no behavior beyond construction and teardown. It pairs a SettingsModel with a
 * SettingsView under activity scope and runs the base cleanup before dropping its helper
 * references.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.contract.SettingsModel;
import com.velvovan.dubbingking.contract.SettingsView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PaySuccessPresenter extends BasePresenter<SettingsModel, SettingsView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public PaySuccessPresenter(SettingsModel model, SettingsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared after the base teardown, so the destroyed presenter holds
        // none of them.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
