/*
 * Writes four collaborators, an image loader, an app manager, the Application and an RxJava error
 * handler, into a DuoRenZhangShiPresenter's fields, with one static setter each.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DuoRenZhangShiPresenterMembersInjector {
    /**
     * Overwrites any previous value and accepts null; a null presenter throws
     * NullPointerException.
     */
    public static void injectImageLoader(DuoRenZhangShiPresenter duoRenZhangShiPresenter, ImageLoader imageLoader) {
        duoRenZhangShiPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(DuoRenZhangShiPresenter duoRenZhangShiPresenter, AppManager appManager) {
        duoRenZhangShiPresenter.appManager = appManager;
    }

    public static void injectApplication(DuoRenZhangShiPresenter duoRenZhangShiPresenter, Application application) {
        duoRenZhangShiPresenter.application = application;
    }

    /**
     * DuoRenZhangShiPresenterFactory invokes this first, right after the constructor has finished.
     */
    public static void injectErrorHandler(DuoRenZhangShiPresenter duoRenZhangShiPresenter, RxErrorHandler errorHandler) {
        duoRenZhangShiPresenter.errorHandler = errorHandler;
    }
}
