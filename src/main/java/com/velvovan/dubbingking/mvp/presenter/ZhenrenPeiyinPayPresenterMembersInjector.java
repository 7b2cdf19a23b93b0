/*
 * Assigns an image loader, an app manager, the Application and an RxJava error handler onto a
 * ZhenrenPeiyinPayPresenter's fields, with one static method per field, so a caller can fill them
 * in after the presenter is constructed.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZhenrenPeiyinPayPresenterMembersInjector {
    /**
     * The argument is stored unchanged, null included, replacing any earlier value.
     */
    public static void injectImageLoader(ZhenrenPeiyinPayPresenter zhenrenPeiyinPayPresenter, ImageLoader imageLoader) {
        zhenrenPeiyinPayPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(ZhenrenPeiyinPayPresenter zhenrenPeiyinPayPresenter, AppManager appManager) {
        zhenrenPeiyinPayPresenter.appManager = appManager;
    }

    public static void injectApplication(ZhenrenPeiyinPayPresenter zhenrenPeiyinPayPresenter, Application application) {
        zhenrenPeiyinPayPresenter.application = application;
    }

    /**
     * A null presenter causes a NullPointerException, and nothing is stored.
     */
    public static void injectErrorHandler(ZhenrenPeiyinPayPresenter zhenrenPeiyinPayPresenter, RxErrorHandler errorHandler) {
        zhenrenPeiyinPayPresenter.errorHandler = errorHandler;
    }
}
