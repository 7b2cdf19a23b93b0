/*
 * Writes an image loader, an app manager, the Application and an RxJava error handler into a
 * MoreWorksPresenter's fields, one static setter each.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreWorksPresenterMembersInjector {
    /**
     * Replaces any earlier value and stores null as is; a null presenter throws
     * NullPointerException.
     */
    public static void injectImageLoader(MoreWorksPresenter moreWorksPresenter, ImageLoader imageLoader) {
        moreWorksPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(MoreWorksPresenter moreWorksPresenter, AppManager appManager) {
        moreWorksPresenter.appManager = appManager;
    }

    public static void injectApplication(MoreWorksPresenter moreWorksPresenter, Application application) {
        moreWorksPresenter.application = application;
    }

    /**
     * MoreWorksPresenterFactory runs this first of the four setters.
     */
    public static void injectErrorHandler(MoreWorksPresenter moreWorksPresenter, RxErrorHandler errorHandler) {
        moreWorksPresenter.errorHandler = errorHandler;
    }
}
