/*
 * Static setters that place an RxErrorHandler, Application, ImageLoader and AppManager into a
 * DuoWorksPresenter that has already been constructed.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method is a single field assignment with no null check, so a null argument is stored as
 * given. A null instance throws NullPointerException. The target fields cannot be private, because
 * they are written from this class.
 */
public final class DuoWorksPresenterMembersInjector {
  public static void injectErrorHandler(DuoWorksPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DuoWorksPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DuoWorksPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DuoWorksPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
