/*
 * Static setters that assign the error handler, Application, ImageLoader and AppManager directly
 * to a PreviewPresenter's fields once the presenter exists; each call replaces the field's value,
 * and direct assignment needs those fields visible from this package.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreviewPresenterMembersInjector {
  /**
   * A null instance throws NullPointerException; a null handler is written without any check.
   */
  public static void injectRxErrorHandler(PreviewPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PreviewPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PreviewPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PreviewPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
