/*
 * Static setters used by LocalMusicPresenterFactory.get() to assign the error handler,
 * Application, ImageLoader and AppManager straight into a LocalMusicPresenter after it is
 * constructed; the target fields must be reachable from this package.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocalMusicPresenterMembersInjector {
  /**
   * Replaces whatever was there; a null instance throws NullPointerException and a null value is
   * stored unchanged.
   */
  public static void injectRxErrorHandler(LocalMusicPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(LocalMusicPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LocalMusicPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LocalMusicPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
