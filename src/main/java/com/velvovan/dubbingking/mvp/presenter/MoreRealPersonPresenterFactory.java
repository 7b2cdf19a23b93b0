/*
 * Builds a fresh MoreRealPersonPresenter on each get() call. The constructor receives a
 * RealPersonListModel and a RealPersonListView taken from their providers.
 * MoreRealPersonPresenterMembersInjector then sets the error handler, Application, image loader
 * and app manager on the new instance. The providers are captured once by the constructor, and
 * create() is a static equivalent. Since the four fields are assigned after the constructor
 * returns, they are not set by this factory while the constructor runs.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.RealPersonListModel;
import com.velvovan.dubbingking.contract.RealPersonListView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreRealPersonPresenterFactory implements Factory<MoreRealPersonPresenter> {
    /**
     * Called once per get() to obtain the first constructor argument.
     */
    private final Provider<RealPersonListModel> modelProvider;
    /**
     * Supplies the RealPersonListView that the constructor takes second.
     */
    private final Provider<RealPersonListView> apiProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only records the six providers; none is called here.
     */
    public MoreRealPersonPresenterFactory(Provider<RealPersonListModel> modelProvider, Provider<RealPersonListView> apiProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MoreRealPersonPresenter get() {
        // Each call yields a separate presenter; whether the model and view are reused depends on
        // the providers.
        MoreRealPersonPresenter instance = new MoreRealPersonPresenter(this.modelProvider.get(), this.apiProvider.get());
        // Injection order is error handler, Application, image loader, app manager, and the
        // instance is returned once all four are set.
        MoreRealPersonPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        MoreRealPersonPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        MoreRealPersonPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        MoreRealPersonPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Forwards the providers unchanged to the constructor.
     */
    public static MoreRealPersonPresenterFactory create(Provider<RealPersonListModel> modelProvider, Provider<RealPersonListView> apiProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MoreRealPersonPresenterFactory(modelProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
