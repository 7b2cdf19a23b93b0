/*
 * Static setters that assign the four framework collaborators of a NewChongZhiPresenter after it
 * has been built.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method is one unchecked assignment: null arguments are stored, and a null instance throws
 * NullPointerException. The fields have to be non-private to be written from here.
 */
public final class NewChongZhiPresenterMembersInjector {
  public static void injectErrorHandler(NewChongZhiPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NewChongZhiPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NewChongZhiPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NewChongZhiPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
