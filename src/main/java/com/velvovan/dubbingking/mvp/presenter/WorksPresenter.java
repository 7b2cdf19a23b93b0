/*
 * Fragment-scoped presenter over WalletModel and WalletView. It only passes them to the base class
 * and keeps four collaborators, which WorksPresenterMembersInjector fills and onDestroy clears.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.contract.WalletModel;
import com.velvovan.dubbingking.contract.WalletView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class WorksPresenter extends BasePresenter<WalletModel, WalletView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public WorksPresenter(WalletModel model, WalletView rootView) {
        super(model, rootView);

    }


    @Override
    public void onDestroy() {
        // The base onDestroy runs first. After that the injected fields are null, so nothing
        // should use them once the presenter is destroyed.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
