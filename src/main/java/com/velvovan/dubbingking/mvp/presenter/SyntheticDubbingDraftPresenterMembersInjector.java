/*
 * Static setters that assign an RxErrorHandler, Application, ImageLoader and AppManager to a
 * SyntheticDubbingDraftPresenter that already exists.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method performs one unchecked field assignment: a null argument is stored as is, and a null
 * instance throws NullPointerException. The fields must be accessible from this class, so they
 * cannot be private.
 */
public final class SyntheticDubbingDraftPresenterMembersInjector {
  public static void injectErrorHandler(SyntheticDubbingDraftPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SyntheticDubbingDraftPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SyntheticDubbingDraftPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SyntheticDubbingDraftPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
