/*
 * Creates a fresh NewChongZhiPresenter each time get() is called. It passes a RechargeListModel
 * and a RechargeView from their providers to the constructor. NewChongZhiPresenterMembersInjector
 * then assigns the error handler, Application, image loader and app manager. The providers are set
 * once in the constructor and reused on every call. Because injection happens after construction,
 * the presenter's constructor cannot depend on those four fields having been set by this factory.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.RechargeListModel;
import com.velvovan.dubbingking.contract.RechargeView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewChongZhiPresenterFactory implements Factory<NewChongZhiPresenter> {
    /**
     * Called once per get() to provide the first constructor argument.
     */
    private final Provider<RechargeListModel> modelProvider;
    /**
     * Supplies the RechargeView given to the constructor second.
     */
    private final Provider<RechargeView> apiProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Holds the six providers only; none of them is called until get().
     */
    public NewChongZhiPresenterFactory(Provider<RechargeListModel> modelProvider, Provider<RechargeView> apiProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public NewChongZhiPresenter get() {
        // Each call builds a distinct presenter; whether its model and view are shared depends on
        // what the providers return.
        NewChongZhiPresenter instance = new NewChongZhiPresenter(this.modelProvider.get(), this.apiProvider.get());
        // Error handler, Application, image loader and app manager are set in that order before
        // the instance is returned.
        NewChongZhiPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        NewChongZhiPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        NewChongZhiPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        NewChongZhiPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Forwards to the constructor with the same providers.
     */
    public static NewChongZhiPresenterFactory create(Provider<RechargeListModel> modelProvider, Provider<RechargeView> apiProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new NewChongZhiPresenterFactory(modelProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
