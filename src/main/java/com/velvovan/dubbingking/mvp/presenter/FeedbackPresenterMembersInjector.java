/*
 * Direct field setters that fill in the four framework dependencies of a FeedbackPresenter after
 * its constructor has run.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method only assigns its argument to the matching field, null included. The field must be
 * reachable from outside the presenter, so it cannot be private.
 */
public final class FeedbackPresenterMembersInjector {
  public static void injectErrorHandler(FeedbackPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FeedbackPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FeedbackPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FeedbackPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
