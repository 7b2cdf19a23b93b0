/*
 * Produces a fresh SplashPresenter on every get() call. The constructor gets a SearchModel and a
 * RechargeRecordsView from their providers. SplashPresenterMembersInjector then sets the error
 * handler, Application, image loader and app manager. The providers are stored once and shared by
 * all calls. Since these four fields are set only after construction, the presenter's constructor
 * cannot rely on this factory having set them.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.RechargeRecordsView;
import com.velvovan.dubbingking.contract.SearchModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    /**
     * Queried once per get() for the first constructor argument.
     */
    private final Provider<SearchModel> modelProvider;
    /**
     * Provides the RechargeRecordsView passed second to the constructor.
     */
    private final Provider<RechargeRecordsView> apiProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the six providers without calling any of them.
     */
    public SplashPresenterFactory(Provider<SearchModel> modelProvider, Provider<RechargeRecordsView> apiProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SplashPresenter get() {
        // Each call builds a distinct presenter; whether its model and view are shared depends on
        // the providers.
        SplashPresenter instance = new SplashPresenter(this.modelProvider.get(), this.apiProvider.get());
        // Fields are set in a fixed order, and the instance is returned only once all four have
        // been assigned.
        SplashPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        SplashPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        SplashPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        SplashPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, with the same providers.
     */
    public static SplashPresenterFactory create(Provider<SearchModel> modelProvider, Provider<RechargeRecordsView> apiProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SplashPresenterFactory(modelProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
