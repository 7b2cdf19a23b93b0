/*
 * Static setters write the error handler, application, image loader and app manager straight into
 * a SelectAnchor1Presenter, which requires those fields to be visible in this package. They
 * validate nothing, store null as given, and let later calls overwrite.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectAnchor1PresenterMembersInjector {
  public static void injectErrorHandler(SelectAnchor1Presenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SelectAnchor1Presenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SelectAnchor1Presenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SelectAnchor1Presenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
