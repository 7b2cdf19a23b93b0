/*
 * Builds a new BkMusicPresenter on each get() call. The model and view providers supply the
 * constructor arguments, and the error handler, application, image loader and app manager are then
 * resolved and written into the instance through BkMusicPresenterMembersInjector. Every get() asks
 * all six providers again, so whether two presenters share collaborators depends only on how those
 * providers are scoped.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.VipModel2;
import com.velvovan.dubbingking.contract.ChatView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BkMusicPresenterFactory implements Factory<BkMusicPresenter> {
    private final Provider<VipModel2> bkMusicModelProvider;
    private final Provider<ChatView> bkMusicViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public BkMusicPresenterFactory(Provider<VipModel2> bkMusicModelProvider, Provider<ChatView> bkMusicViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.bkMusicModelProvider = bkMusicModelProvider;
        this.bkMusicViewProvider = bkMusicViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public BkMusicPresenter get() {
        // The constructor runs before any injection, so the four injected fields are still null
        // while it executes.
        BkMusicPresenter bkMusicPresenter = new BkMusicPresenter(this.bkMusicModelProvider.get(), this.bkMusicViewProvider.get());
        // Each injector call sets one independent field, so changing the order of these four lines
        // does not change the result.
        BkMusicPresenterMembersInjector.injectErrorHandler(bkMusicPresenter, this.errorHandlerProvider.get());
        BkMusicPresenterMembersInjector.injectApplication(bkMusicPresenter, this.applicationProvider.get());
        BkMusicPresenterMembersInjector.injectImageLoader(bkMusicPresenter, this.imageLoaderProvider.get());
        BkMusicPresenterMembersInjector.injectAppManager(bkMusicPresenter, this.appManagerProvider.get());
        return bkMusicPresenter;
    }

    /**
     * Static shortcut for the constructor; each call returns a new factory and nothing is cached.
     */
    public static BkMusicPresenterFactory create(Provider<VipModel2> bkMusicModelProvider, Provider<ChatView> bkMusicViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new BkMusicPresenterFactory(bkMusicModelProvider, bkMusicViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
