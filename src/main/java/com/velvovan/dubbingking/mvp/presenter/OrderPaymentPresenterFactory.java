package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.PaymentModel;
import com.velvovan.dubbingking.contract.PaymentView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() yields a new OrderPaymentPresenter and calls each provider once. Nothing is fetched
 * while this factory is being constructed.
 */
public final class OrderPaymentPresenterFactory implements b_2<OrderPaymentPresenter> {
  private final a_2<PaymentModel> modelProvider;

  private final a_2<PaymentView> dataSourceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public OrderPaymentPresenterFactory(a_2<PaymentModel> modelProvider,
      a_2<PaymentView> dataSourceProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OrderPaymentPresenter get() {
    // Setters come from OrderPaymentMembersInjector, with injectRxErrorHandler for the error
    // handler. They run only after the constructor returns, so the constructor cannot use those
    // four fields, which are still null.
    OrderPaymentPresenter instance = new OrderPaymentPresenter(modelProvider.get(), dataSourceProvider.get());
    OrderPaymentMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    OrderPaymentMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderPaymentMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderPaymentMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, with parameters in matching order.
   */
  public static OrderPaymentPresenterFactory create(a_2<PaymentModel> modelProvider,
      a_2<PaymentView> dataSourceProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    return new OrderPaymentPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
