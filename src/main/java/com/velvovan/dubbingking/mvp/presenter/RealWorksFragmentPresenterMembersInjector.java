/*
 * Static setters assign four framework objects directly into a RealWorksFragmentPresenter, so the
 * target fields must not be private. Each setter stores whatever it receives, including null, and
 * a second call replaces the earlier value without any check.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealWorksFragmentPresenterMembersInjector {
  public static void injectErrorHandler(RealWorksFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RealWorksFragmentPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RealWorksFragmentPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RealWorksFragmentPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
