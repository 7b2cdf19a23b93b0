/*
 * Static setters assign the error handler, application, image loader and app manager directly to a
 * CoursePresenter's fields, which therefore cannot be private. Nothing is validated, a null is
 * stored as given, and repeated calls overwrite.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoursePresenterMembersInjector {
  public static void injectErrorHandler(CoursePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CoursePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CoursePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CoursePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
