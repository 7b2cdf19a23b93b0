/*
 * Assigns the image loader, app manager, Application and RxJava error handler onto a
 * DanWorksFragmentPresenter's fields, with one static method each;
 * DanWorksFragmentPresenterFactory calls all four right after construction.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DanWorksFragmentPresenterMembersInjector {
    /**
     * A null loader is stored as is; a null presenter throws NullPointerException.
     */
    public static void injectImageLoader(DanWorksFragmentPresenter danWorksFragmentPresenter, ImageLoader imageLoader) {
        danWorksFragmentPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(DanWorksFragmentPresenter danWorksFragmentPresenter, AppManager appManager) {
        danWorksFragmentPresenter.appManager = appManager;
    }

    public static void injectApplication(DanWorksFragmentPresenter danWorksFragmentPresenter, Application application) {
        danWorksFragmentPresenter.application = application;
    }

    /**
     * The factory calls this first of the four, before the Application, image loader and app
     * manager are set.
     */
    public static void injectErrorHandler(DanWorksFragmentPresenter danWorksFragmentPresenter, RxErrorHandler errorHandler) {
        danWorksFragmentPresenter.errorHandler = errorHandler;
    }
}
