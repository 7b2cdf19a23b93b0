/*
 * Builds a new SignInPresenter on each get() call. It takes a RegisterAccountModel and an ExitView
 * from their providers for the constructor. It then sets the error handler, Application, image
 * loader and app manager through SignInPresenterMembersInjector. All providers are captured at
 * construction and shared across calls. Since the four fields are assigned only after
 * construction, the constructor cannot rely on this factory having set them.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.ExitView;
import com.velvovan.dubbingking.contract.RegisterAccountModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignInPresenterFactory implements Factory<SignInPresenter> {
    /**
     * Asked once per get() for the first constructor argument.
     */
    private final Provider<RegisterAccountModel> modelProvider;
    /**
     * Yields the ExitView passed as the constructor's second argument.
     */
    private final Provider<ExitView> apiProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Just stores the providers; none is invoked here.
     */
    public SignInPresenterFactory(Provider<RegisterAccountModel> modelProvider, Provider<ExitView> apiProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SignInPresenter get() {
        // Every call creates a separate presenter; whether model and view are reused depends on
        // the providers.
        SignInPresenter instance = new SignInPresenter(this.modelProvider.get(), this.apiProvider.get());
        // The setters run in fixed order after construction, and the instance is returned only
        // once all four are set.
        SignInPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        SignInPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        SignInPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        SignInPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Static shortcut to the constructor with the same six providers.
     */
    public static SignInPresenterFactory create(Provider<RegisterAccountModel> modelProvider, Provider<ExitView> apiProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SignInPresenterFactory(modelProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
