/*
 * Assigns the image loader, app manager, Application and RxJava error handler directly onto a
 * MorePresenter's fields, with one static method per field.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MorePresenterMembersInjector {
    /**
     * The value is stored as given, null included, and replaces any earlier one.
     */
    public static void injectImageLoader(MorePresenter morePresenter, ImageLoader imageLoader) {
        morePresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(MorePresenter morePresenter, AppManager appManager) {
        morePresenter.appManager = appManager;
    }

    public static void injectApplication(MorePresenter morePresenter, Application application) {
        morePresenter.application = application;
    }

    /**
     * A null presenter makes this throw NullPointerException before anything is stored.
     */
    public static void injectErrorHandler(MorePresenter morePresenter, RxErrorHandler errorHandler) {
        morePresenter.errorHandler = errorHandler;
    }
}
