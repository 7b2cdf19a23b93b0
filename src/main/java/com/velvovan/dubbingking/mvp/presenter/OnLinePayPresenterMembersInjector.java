package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These are direct field writes from outside the presenter, so errorHandler, application,
 * imageLoader and appManager cannot be private. Whatever is passed, null included, is stored
 * unchanged.
 */
public final class OnLinePayPresenterMembersInjector {
  public static void injectErrorHandler(OnLinePayPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OnLinePayPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OnLinePayPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OnLinePayPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
