/*
 * Builds RealPersonPresenter objects for dependency injection. Each get() builds the presenter
 * from an OrderModel and an OrderView, then uses RealPersonPresenterMembersInjector to write the
 * error handler, Application, ImageLoader and AppManager into it. The six providers are fixed at
 * construction, and because field writes follow the constructor call, the presenter's constructor
 * cannot see those four values.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.OrderModel;
import com.velvovan.dubbingking.contract.OrderView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps only providers, so any sharing of presenters or dependencies comes from them, not from
 * this class.
 */
public final class RealPersonPresenterFactory implements Factory<RealPersonPresenter> {
  private final Provider<OrderModel> modelProvider;
  /**
   * Supplies the OrderView second constructor argument.
   */
  private final Provider<OrderView> dataSourceProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Assigns the providers as given; a null provider is discovered only when get() calls it.
   */
  public RealPersonPresenterFactory(
      Provider<OrderModel> modelProvider
, Provider<OrderView> dataSourceProvider
, Provider<RxErrorHandler> rxErrorHandlerProvider
, Provider<Application> applicationProvider
, Provider<ImageLoader> imageLoaderProvider
, Provider<AppManager> appManagerProvider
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
    // Creates a new presenter per call, asking each provider exactly once in this order.
    RealPersonPresenter presenter = new RealPersonPresenter(modelProvider.get(), dataSourceProvider.get());
    // The error handler goes in through injectErrorHandler, after construction is complete.
    RealPersonPresenterMembersInjector.injectErrorHandler(presenter, rxErrorHandlerProvider.get());
    RealPersonPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    RealPersonPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    RealPersonPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static form of the constructor that forwards all six providers in order.
   */
  public static RealPersonPresenterFactory create(
      Provider<OrderModel> modelProvider
      , Provider<OrderView> dataSourceProvider
      , Provider<RxErrorHandler> rxErrorHandlerProvider
      , Provider<Application> applicationProvider
      , Provider<ImageLoader> imageLoaderProvider
      , Provider<AppManager> appManagerProvider
  ) {
    return new RealPersonPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
