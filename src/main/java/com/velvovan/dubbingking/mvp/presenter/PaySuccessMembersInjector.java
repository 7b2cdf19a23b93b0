/*
 * Supplies static setters for the app manager, application, RxErrorHandler and image loader fields
 * of a PaySuccessPresenter. PaySuccessPresenterFactory.get calls each of them once, immediately
 * after the constructor. A setter replaces the current field value outright, null included.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaySuccessMembersInjector implements MembersInjector<PaySuccessPresenter> {
  @Override
  public void injectMembers(PaySuccessPresenter instance) {}

  public static void injectAppManager(PaySuccessPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PaySuccessPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Sets errorHandler; the presenter exposes the handler under that name.
   */
  public static void injectRxErrorHandler(PaySuccessPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(PaySuccessPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
