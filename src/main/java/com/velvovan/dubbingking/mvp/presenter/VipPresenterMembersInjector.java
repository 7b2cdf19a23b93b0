/*
 * Static setters used by VipPresenterFactory.get() to place the error handler, Application,
 * ImageLoader and AppManager into a VipPresenter's fields after construction, which requires those
 * fields to be visible in this package.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipPresenterMembersInjector {
  /**
   * Replaces the current value; a null instance throws NullPointerException.
   */
  public static void injectRxErrorHandler(VipPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VipPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VipPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VipPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
