package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.OrderModel;
import com.velvovan.dubbingking.contract.OrderView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new RealPersonPresenter per get() from OrderModel and OrderView sources plus four field
 * sources. Nothing is cached.
 */
public final class RealPersonPresenterFactory implements b_2<RealPersonPresenter> {
  private final a_2<OrderModel> modelProvider;
  private final a_2<OrderView> dataSourceProvider;
  private final a_2<RxErrorHandler> rxErrorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<ImageLoader> imageLoaderProvider;
  private final a_2<AppManager> appManagerProvider;
  public RealPersonPresenterFactory(
      a_2<OrderModel> modelProvider
, a_2<OrderView> dataSourceProvider
, a_2<RxErrorHandler> rxErrorHandlerProvider
, a_2<Application> applicationProvider
, a_2<ImageLoader> imageLoaderProvider
, a_2<AppManager> appManagerProvider
) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RealPersonPresenter get() {
    // The constructor takes model then view. The remaining dependencies are assigned only
    // afterwards, so the constructor must not read them.
    RealPersonPresenter presenter = new RealPersonPresenter(modelProvider.get(), dataSourceProvider.get());
    // Each field value is pulled once per presenter, in this order. A throwing source aborts
    // creation.
    RealPersonPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
    RealPersonPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    RealPersonPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    RealPersonPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Same six sources, same order as the constructor.
   */
  public static RealPersonPresenterFactory create(
      a_2<OrderModel> modelProvider
      , a_2<OrderView> dataSourceProvider
      , a_2<RxErrorHandler> rxErrorHandlerProvider
      , a_2<Application> applicationProvider
      , a_2<ImageLoader> imageLoaderProvider
      , a_2<AppManager> appManagerProvider
  ) {
    return new RealPersonPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
