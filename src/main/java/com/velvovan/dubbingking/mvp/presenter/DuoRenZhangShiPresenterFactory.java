package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.FeedbackModel2;
import com.velvovan.dubbingking.contract.FeedbackView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a new DuoRenZhangShiPresenter per get() call. Every call asks all six providers again,
 * so the instances share dependencies only if a provider returns the same object.
 */
public final class DuoRenZhangShiPresenterFactory implements b_2<DuoRenZhangShiPresenter> {
    private final a_2<FeedbackModel2> modelProvider;
    private final a_2<FeedbackView> apiProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<ImageLoader> imageLoaderProvider;
    private final a_2<AppManager> appManagerProvider;

    public DuoRenZhangShiPresenterFactory(a_2<FeedbackModel2> modelProvider, a_2<FeedbackView> apiProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public DuoRenZhangShiPresenter get() {
        // The model and view are set by the constructor and are the only values available while it
        // runs.
        DuoRenZhangShiPresenter instance = new DuoRenZhangShiPresenter(this.modelProvider.get(), this.apiProvider.get());
        // Post-construction injection means the constructor cannot depend on these four fields.
        DuoRenZhangShiPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        DuoRenZhangShiPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        DuoRenZhangShiPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        DuoRenZhangShiPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Static form of the constructor, with the arguments in the same order.
     */
    public static DuoRenZhangShiPresenterFactory create(a_2<FeedbackModel2> modelProvider, a_2<FeedbackView> apiProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new DuoRenZhangShiPresenterFactory(modelProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
