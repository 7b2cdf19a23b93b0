package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.RechargeRecordsView;
import com.velvovan.dubbingking.contract.SearchModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a fresh SplashPresenter on each get() call. Nothing is cached, so every call reads all
 * six providers once.
 */
public final class SplashPresenterFactory implements b_2<SplashPresenter> {
    private final a_2<SearchModel> modelProvider;
    private final a_2<RechargeRecordsView> apiProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<ImageLoader> imageLoaderProvider;
    private final a_2<AppManager> appManagerProvider;

    public SplashPresenterFactory(a_2<SearchModel> modelProvider, a_2<RechargeRecordsView> apiProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SplashPresenter get() {
        // Only the model and view are constructor arguments. The rest are attached afterwards.
        SplashPresenter instance = new SplashPresenter(this.modelProvider.get(), this.apiProvider.get());
        // These fields are written after the constructor finishes, so the constructor sees none of
        // these values.
        SplashPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        SplashPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        SplashPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        SplashPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Equivalent to calling the constructor with the same arguments.
     */
    public static SplashPresenterFactory create(a_2<SearchModel> modelProvider, a_2<RechargeRecordsView> apiProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new SplashPresenterFactory(modelProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
