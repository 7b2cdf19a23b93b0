package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.ExitView;
import com.velvovan.dubbingking.contract.RegisterAccountModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a fresh SignInPresenter each time get() is called. The six providers are held unchanged,
 * so three calls give three presenters.
 */
public final class SignInPresenterFactory implements b_2<SignInPresenter> {
    private final a_2<RegisterAccountModel> modelProvider;
    private final a_2<ExitView> apiProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<ImageLoader> imageLoaderProvider;
    private final a_2<AppManager> appManagerProvider;

    public SignInPresenterFactory(a_2<RegisterAccountModel> modelProvider, a_2<ExitView> apiProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SignInPresenter get() {
        // Constructor arguments are limited to the model and view. The remaining dependencies
        // arrive later.
        SignInPresenter instance = new SignInPresenter(this.modelProvider.get(), this.apiProvider.get());
        // These four assignments run after construction. The order among them matters only if one
        // injector method reads another field, and the ones shown do not.
        SignInPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        SignInPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        SignInPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        SignInPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Wraps the constructor with no other work.
     */
    public static SignInPresenterFactory create(a_2<RegisterAccountModel> modelProvider, a_2<ExitView> apiProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new SignInPresenterFactory(modelProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
