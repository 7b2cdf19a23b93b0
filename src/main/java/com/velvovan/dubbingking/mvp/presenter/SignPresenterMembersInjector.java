/*
 * Writes four collaborators, an image loader, an app manager, the Application and an RxJava error
 * handler, into a SignPresenter, with one static setter per field.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignPresenterMembersInjector {
    /**
     * Accepts null and replaces any earlier value.
     */
    public static void injectImageLoader(SignPresenter signPresenter, ImageLoader imageLoader) {
        signPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(SignPresenter signPresenter, AppManager appManager) {
        signPresenter.appManager = appManager;
    }

    public static void injectApplication(SignPresenter signPresenter, Application application) {
        signPresenter.application = application;
    }

    /**
     * SignPresenterFactory invokes this first of the four setters.
     */
    public static void injectErrorHandler(SignPresenter signPresenter, RxErrorHandler errorHandler) {
        signPresenter.errorHandler = errorHandler;
    }
}
