/*
 * Static setters called from PrivacyPresenterFactory.get() that write the error handler,
 * Application, ImageLoader and AppManager into a constructed PrivacyPresenter; the fields are
 * assigned directly, so they must be visible from this package.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacyPresenterMembersInjector {
  /**
   * Overwrites the field; a null instance throws NullPointerException, while a null value is
   * simply stored.
   */
  public static void injectRxErrorHandler(PrivacyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PrivacyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PrivacyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PrivacyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
