/*
 * Sets the shared collaborators of a RealPersonPresenter one at a time through static methods that
 * write directly to its package-visible fields.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These writes happen after construction, so the presenter's constructor cannot see any of the
 * four values. Null arguments are stored unchanged.
 */
public final class RealPersonPresenterMembersInjector {
    public static void injectErrorHandler(RealPersonPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(RealPersonPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(RealPersonPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(RealPersonPresenter instance, Application application) {
        instance.application = application;
    }
}
