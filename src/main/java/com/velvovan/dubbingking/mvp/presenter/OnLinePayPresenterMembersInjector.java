package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These are direct field writes from outside the presenter, so mErrorHandler, mApplication,
 * mImageLoader and mAppManager cannot be private. Whatever is passed, null included, is stored
 * unchanged.
 */
public final class OnLinePayPresenterMembersInjector {
  public static void injectErrorHandler(OnLinePayPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(OnLinePayPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(OnLinePayPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(OnLinePayPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
