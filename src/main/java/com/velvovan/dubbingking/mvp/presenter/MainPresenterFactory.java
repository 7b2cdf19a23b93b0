/*
 * Produces a new MainPresenter on each get() call. It resolves a StatsModel and a StatsView for
 * the constructor and then sets four collaborators through MainPresenterMembersInjector. The
 * factory holds providers rather than values, so each call resolves them again, and what is shared
 * depends on how each provider is scoped.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.StatsModel;
import com.velvovan.dubbingking.contract.StatsView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
    /**
     * The model and view providers feed the constructor; the other four feed field injection after
     * construction.
     */
    private final Provider<StatsModel> modelProvider;
    private final Provider<StatsView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MainPresenterFactory(Provider<StatsModel> modelProvider, Provider<StatsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MainPresenter get() {
        // While the constructor runs, errorHandler, application, imageLoader and appManager are
        // still unset; only the next four lines fill them.
        MainPresenter mainPresenter = new MainPresenter(this.modelProvider.get(), this.viewProvider.get());
        // If any provider throws, get() exits here and the partly injected presenter is never
        // returned.
        MainPresenterMembersInjector.injectErrorHandler(mainPresenter, this.errorHandlerProvider.get());
        MainPresenterMembersInjector.injectApplication(mainPresenter, this.applicationProvider.get());
        MainPresenterMembersInjector.injectImageLoader(mainPresenter, this.imageLoaderProvider.get());
        MainPresenterMembersInjector.injectAppManager(mainPresenter, this.appManagerProvider.get());
        return mainPresenter;
    }

    /**
     * Equivalent to calling the constructor; no factory instance is kept between calls.
     */
    public static MainPresenterFactory create(Provider<StatsModel> modelProvider, Provider<StatsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
