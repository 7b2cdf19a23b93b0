/*
 * Static setters assign the error handler, application, image loader and app manager straight into
 * a ZhenRenDingDanPresenter, which requires those fields to be accessible within this package. No
 * argument is checked, null is stored unchanged, and repeated calls overwrite.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZhenRenDingDanPresenterMembersInjector {
  public static void injectErrorHandler(ZhenRenDingDanPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ZhenRenDingDanPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ZhenRenDingDanPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ZhenRenDingDanPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
