/*
 * Writes four framework services onto an OrderPaymentPresenter: app manager, application,
 * RxErrorHandler and image loader, one static method each. Each is a plain field assignment with
 * no validation, so calling one twice keeps only the second value. The fields must be reachable
 * from this class for the assignments to compile.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPaymentMembersInjector implements MembersInjector<OrderPaymentPresenter> {
  @Override
  public void injectMembers(OrderPaymentPresenter instance) {}

  public static void injectAppManager(OrderPaymentPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(OrderPaymentPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Fills the errorHandler field with the given handler.
   */
  public static void injectRxErrorHandler(OrderPaymentPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(OrderPaymentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
