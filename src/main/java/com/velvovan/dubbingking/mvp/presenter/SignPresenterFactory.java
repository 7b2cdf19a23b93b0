/*
 * Creates a new SignPresenter for each get() call. An AccountModel and an AccountView come from
 * their providers and go to the constructor. SignPresenterMembersInjector then sets the error
 * handler, Application, image loader and app manager on the result. The six providers are fixed
 * when the factory is built and reused by every call. Because injection follows construction, the
 * constructor cannot count on this factory having set those fields.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.AccountModel;
import com.velvovan.dubbingking.contract.AccountView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignPresenterFactory implements Factory<SignPresenter> {
    /**
     * Called once per get() for the first constructor argument.
     */
    private final Provider<AccountModel> modelProvider;
    /**
     * Supplies the AccountView that the constructor takes second.
     */
    private final Provider<AccountView> apiProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers, calling none of them.
     */
    public SignPresenterFactory(Provider<AccountModel> modelProvider, Provider<AccountView> apiProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SignPresenter get() {
        // A separate presenter is built per call; whether model and view are shared depends on the
        // providers.
        SignPresenter instance = new SignPresenter(this.modelProvider.get(), this.apiProvider.get());
        // The four setters run in this order, and the presenter is returned after the last one.
        SignPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        SignPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        SignPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        SignPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Equivalent to the constructor.
     */
    public static SignPresenterFactory create(Provider<AccountModel> modelProvider, Provider<AccountView> apiProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SignPresenterFactory(modelProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
