/*
 * Puts an image loader, an app manager, the Application and an RxJava error handler into a
 * SignInPresenter's fields, with one static method each.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignInPresenterMembersInjector {
    /**
     * Stores null as is and overwrites any earlier value.
     */
    public static void injectImageLoader(SignInPresenter signInPresenter, ImageLoader imageLoader) {
        signInPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(SignInPresenter signInPresenter, AppManager appManager) {
        signInPresenter.appManager = appManager;
    }

    public static void injectApplication(SignInPresenter signInPresenter, Application application) {
        signInPresenter.application = application;
    }

    /**
     * SignInPresenterFactory calls this first, right after the constructor returns.
     */
    public static void injectErrorHandler(SignInPresenter signInPresenter, RxErrorHandler errorHandler) {
        signInPresenter.errorHandler = errorHandler;
    }
}
