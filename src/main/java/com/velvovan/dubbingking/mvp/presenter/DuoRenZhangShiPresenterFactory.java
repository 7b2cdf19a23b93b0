/*
 * Produces a fresh DuoRenZhangShiPresenter on every get() call. A FeedbackModel2 and a
 * FeedbackView are taken from their providers and passed to the constructor.
 * DuoRenZhangShiPresenterMembersInjector then sets the error handler, Application, image loader
 * and app manager on the new object. The providers are stored once and reused by every call. Since
 * field injection happens after the constructor returns, the constructor cannot rely on those four
 * fields being set by this factory.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.FeedbackModel2;
import com.velvovan.dubbingking.contract.FeedbackView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DuoRenZhangShiPresenterFactory implements Factory<DuoRenZhangShiPresenter> {
    /**
     * Asked once per get() for the constructor's first argument.
     */
    private final Provider<FeedbackModel2> modelProvider;
    /**
     * Yields the FeedbackView given to the constructor as its second argument.
     */
    private final Provider<FeedbackView> apiProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the six providers without invoking them, so creating the factory builds no presenter
     * dependencies.
     */
    public DuoRenZhangShiPresenterFactory(Provider<FeedbackModel2> modelProvider, Provider<FeedbackView> apiProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public DuoRenZhangShiPresenter get() {
        // A new presenter is made on every call; whether its model and view are new depends on the
        // providers.
        DuoRenZhangShiPresenter instance = new DuoRenZhangShiPresenter(this.modelProvider.get(), this.apiProvider.get());
        // The order is error handler, Application, image loader, app manager; the instance is
        // returned only after the last setter runs.
        DuoRenZhangShiPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        DuoRenZhangShiPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        DuoRenZhangShiPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        DuoRenZhangShiPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * A static shortcut that forwards the same six providers to the constructor.
     */
    public static DuoRenZhangShiPresenterFactory create(Provider<FeedbackModel2> modelProvider, Provider<FeedbackView> apiProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new DuoRenZhangShiPresenterFactory(modelProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
