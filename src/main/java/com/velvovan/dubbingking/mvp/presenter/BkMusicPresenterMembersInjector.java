/*
 * Static setters write four framework dependencies straight into a BkMusicPresenter's fields, so
 * those fields must stay reachable from this package. Each call is a plain assignment with no null
 * check, and a later call overwrites the earlier value.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BkMusicPresenterMembersInjector {
  public static void injectErrorHandler(BkMusicPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BkMusicPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BkMusicPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BkMusicPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
