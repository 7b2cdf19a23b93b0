/*
 * Sets four collaborators, an image loader, an app manager, the Application and an RxJava error
 * handler, on a MoreRealPersonPresenter, with one static method per field.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreRealPersonPresenterMembersInjector {
    /**
     * Stores the argument as is, null included, replacing any earlier value.
     */
    public static void injectImageLoader(MoreRealPersonPresenter moreRealPersonPresenter, ImageLoader imageLoader) {
        moreRealPersonPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(MoreRealPersonPresenter moreRealPersonPresenter, AppManager appManager) {
        moreRealPersonPresenter.appManager = appManager;
    }

    public static void injectApplication(MoreRealPersonPresenter moreRealPersonPresenter, Application application) {
        moreRealPersonPresenter.application = application;
    }

    /**
     * MoreRealPersonPresenterFactory calls this first, immediately after constructing the
     * presenter.
     */
    public static void injectErrorHandler(MoreRealPersonPresenter moreRealPersonPresenter, RxErrorHandler errorHandler) {
        moreRealPersonPresenter.errorHandler = errorHandler;
    }
}
