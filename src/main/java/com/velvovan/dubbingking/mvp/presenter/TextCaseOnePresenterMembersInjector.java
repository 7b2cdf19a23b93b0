/*
 * Static setters that place the four framework dependencies into a TextCaseOnePresenter after its
 * constructor has run.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method is a single assignment with no null check, so a null argument is stored. A null
 * instance throws NullPointerException. The fields are written from outside the presenter, so they
 * cannot be private.
 */
public final class TextCaseOnePresenterMembersInjector {
  public static void injectErrorHandler(TextCaseOnePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TextCaseOnePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TextCaseOnePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TextCaseOnePresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
