/*
 * Static setters that write the four framework dependencies into an already-constructed
 * OnePresenter.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method is a plain assignment without null checks: a null argument is stored, and a null
 * instance throws NullPointerException. The target fields cannot be private.
 */
public final class OnePresenterMembersInjector {
  public static void injectErrorHandler(OnePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OnePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OnePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OnePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
