/*
 * Assigns four collaborators, an image loader, an app manager, the Application and an RxJava error
 * handler, to a SelectAnchorPresenter's fields, with one static method per field, so they can be
 * set after construction.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectAnchorPresenterMembersInjector {
    /**
     * Stores the given value as is, null included, overwriting any earlier one.
     */
    public static void injectImageLoader(SelectAnchorPresenter selectAnchorPresenter, ImageLoader imageLoader) {
        selectAnchorPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(SelectAnchorPresenter selectAnchorPresenter, AppManager appManager) {
        selectAnchorPresenter.appManager = appManager;
    }

    public static void injectApplication(SelectAnchorPresenter selectAnchorPresenter, Application application) {
        selectAnchorPresenter.application = application;
    }

    /**
     * Throws NullPointerException when the presenter is null.
     */
    public static void injectErrorHandler(SelectAnchorPresenter selectAnchorPresenter, RxErrorHandler errorHandler) {
        selectAnchorPresenter.errorHandler = errorHandler;
    }
}
