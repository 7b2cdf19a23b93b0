/*
 * Assigns four collaborators, an image loader, an app manager, the Application and an RxJava error
 * handler, straight onto a DanRenZhanShiPresenter's fields, with one static method per field, so
 * they can be filled in after the presenter is constructed.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DanRenZhanShiPresenterMembersInjector {
    /**
     * Stores the argument as given, null included, and replaces any earlier value; a null
     * presenter throws NullPointerException.
     */
    public static void injectImageLoader(DanRenZhanShiPresenter danRenZhanShiPresenter, ImageLoader imageLoader) {
        danRenZhanShiPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(DanRenZhanShiPresenter danRenZhanShiPresenter, AppManager appManager) {
        danRenZhanShiPresenter.appManager = appManager;
    }

    public static void injectApplication(DanRenZhanShiPresenter danRenZhanShiPresenter, Application application) {
        danRenZhanShiPresenter.application = application;
    }

    public static void injectErrorHandler(DanRenZhanShiPresenter danRenZhanShiPresenter, RxErrorHandler errorHandler) {
        danRenZhanShiPresenter.errorHandler = errorHandler;
    }
}
