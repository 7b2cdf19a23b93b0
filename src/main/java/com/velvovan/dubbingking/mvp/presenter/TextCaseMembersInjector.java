/*
 * Provides four static setters that assign the app manager, application, RxErrorHandler and image
 * loader directly onto a TextCasePresenter. TextCasePresenterFactory.get calls them after
 * construction. Each setter replaces its field unconditionally, so the last value assigned wins.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextCaseMembersInjector implements MembersInjector<TextCasePresenter> {
  @Override
  public void injectMembers(TextCasePresenter instance) {}

  public static void injectAppManager(TextCasePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(TextCasePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The RxErrorHandler is stored in the field named errorHandler.
   */
  public static void injectRxErrorHandler(TextCasePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(TextCasePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
