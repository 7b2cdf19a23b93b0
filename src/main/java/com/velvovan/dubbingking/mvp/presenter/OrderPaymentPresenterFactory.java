/*
 * Produces OrderPaymentPresenter instances for Dagger. A PaymentModel and a PaymentView from the
 * first two providers go to the constructor. OrderPaymentMembersInjector then sets the
 * RxErrorHandler, Application, ImageLoader and AppManager on the result. The six providers are
 * final fields fixed at creation. Nothing is resolved until get(), and no presenter is kept
 * between calls.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.PaymentModel;
import com.velvovan.dubbingking.contract.PaymentView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPaymentPresenterFactory implements Factory<OrderPaymentPresenter> {
  private final Provider<PaymentModel> modelProvider;

  private final Provider<PaymentView> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the six providers as passed, with no checks. A null provider is detected only as a
   * NullPointerException inside get().
   */
  public OrderPaymentPresenterFactory(Provider<PaymentModel> modelProvider,
      Provider<PaymentView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a new presenter with new on every call. Each provider is asked for a value exactly once
   * per call, with the constructor arguments first.
   */
  @Override
  public OrderPaymentPresenter get() {
    OrderPaymentPresenter instance = new OrderPaymentPresenter(modelProvider.get(), dataSourceProvider.get());
    // The injector needs the instance from the line above, so construction must come first. The
    // four setters target separate fields and pass provider results through unchecked.
    OrderPaymentMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    OrderPaymentMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderPaymentMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderPaymentMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards its six arguments unchanged to the constructor.
   */
  public static OrderPaymentPresenterFactory create(Provider<PaymentModel> modelProvider,
      Provider<PaymentView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderPaymentPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
