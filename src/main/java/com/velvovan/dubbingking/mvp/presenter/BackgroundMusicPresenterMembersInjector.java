/*
 * Static setters that write the error handler, Application, ImageLoader and AppManager directly
 * into a BackgroundMusicPresenter's fields. BackgroundMusicPresenterFactory.get() calls them after
 * construction, and writing the fields directly requires them to be visible from this package.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BackgroundMusicPresenterMembersInjector {
  /**
   * Overwrites any earlier value; a null instance throws NullPointerException, while a null
   * handler is stored as is.
   */
  public static void injectRxErrorHandler(BackgroundMusicPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BackgroundMusicPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BackgroundMusicPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BackgroundMusicPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
