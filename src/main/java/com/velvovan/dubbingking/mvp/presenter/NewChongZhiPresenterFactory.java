package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.RechargeListModel;
import com.velvovan.dubbingking.contract.RechargeView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call constructs a new NewChongZhiPresenter. The providers are stored once here and
 * asked again on each call.
 */
public final class NewChongZhiPresenterFactory implements b_2<NewChongZhiPresenter> {
    private final a_2<RechargeListModel> modelProvider;
    private final a_2<RechargeView> apiProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<ImageLoader> imageLoaderProvider;
    private final a_2<AppManager> appManagerProvider;

    public NewChongZhiPresenterFactory(a_2<RechargeListModel> modelProvider, a_2<RechargeView> apiProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public NewChongZhiPresenter get() {
        // The model and view pass through the constructor and are set before any injected field.
        NewChongZhiPresenter instance = new NewChongZhiPresenter(this.modelProvider.get(), this.apiProvider.get());
        // The error handler, application, image loader and app manager are injected after
        // construction. Code that needs them cannot run from the constructor.
        NewChongZhiPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        NewChongZhiPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        NewChongZhiPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        NewChongZhiPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Forwards to the constructor, keeping the parameter order.
     */
    public static NewChongZhiPresenterFactory create(a_2<RechargeListModel> modelProvider, a_2<RechargeView> apiProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new NewChongZhiPresenterFactory(modelProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
