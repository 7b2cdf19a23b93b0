/*
 * Static setters that write the error handler, Application, ImageLoader and AppManager straight
 * into an already-built UploadTextPresenter; each call replaces the previous value, and the fields
 * must be accessible from this package.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadTextPresenterMembersInjector {
  /**
   * A null instance throws NullPointerException; a null handler is accepted and stored.
   */
  public static void injectRxErrorHandler(UploadTextPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(UploadTextPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UploadTextPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UploadTextPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
