package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.AccountModel;
import com.velvovan.dubbingking.contract.AccountView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignPresenterFactory implements b_2<SignPresenter> {
    private final a_2<AccountModel> modelProvider;
    private final a_2<AccountView> apiProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<ImageLoader> imageLoaderProvider;
    private final a_2<AppManager> appManagerProvider;

    public SignPresenterFactory(a_2<AccountModel> modelProvider, a_2<AccountView> apiProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SignPresenter get() {
        SignPresenter instance = new SignPresenter(this.modelProvider.get(), this.apiProvider.get());
        SignPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        SignPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        SignPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        SignPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    public static SignPresenterFactory create(a_2<AccountModel> modelProvider, a_2<AccountView> apiProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new SignPresenterFactory(modelProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
