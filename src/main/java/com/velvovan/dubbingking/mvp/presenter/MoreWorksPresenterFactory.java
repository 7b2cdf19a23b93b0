/*
 * Produces a new MoreWorksPresenter for every get() call. It feeds a ProtocolModel and a
 * ProtocolView from their providers into the constructor, then uses
 * MoreWorksPresenterMembersInjector to set the error handler, Application, image loader and app
 * manager. The six providers are held for the factory's lifetime and shared by all calls. Field
 * injection follows construction, so the constructor cannot rely on those four fields being set by
 * this factory.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.ProtocolModel;
import com.velvovan.dubbingking.contract.ProtocolView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreWorksPresenterFactory implements Factory<MoreWorksPresenter> {
    /**
     * Requested once per get() for the first constructor argument.
     */
    private final Provider<ProtocolModel> modelProvider;
    /**
     * Provides the ProtocolView that is passed second to the constructor.
     */
    private final Provider<ProtocolView> apiProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them.
     */
    public MoreWorksPresenterFactory(Provider<ProtocolModel> modelProvider, Provider<ProtocolView> apiProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MoreWorksPresenter get() {
        // A separate presenter is built on each call; whether model and view are shared depends on
        // the providers.
        MoreWorksPresenter instance = new MoreWorksPresenter(this.modelProvider.get(), this.apiProvider.get());
        // The four setters run in this order, and the presenter is returned only after the last
        // one.
        MoreWorksPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        MoreWorksPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        MoreWorksPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        MoreWorksPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static MoreWorksPresenterFactory create(Provider<ProtocolModel> modelProvider, Provider<ProtocolView> apiProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MoreWorksPresenterFactory(modelProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
