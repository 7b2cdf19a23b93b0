package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.PriceListModel;
import com.velvovan.dubbingking.contract.PriceListView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() returns a new OnLinePayPresenter and calls every provider's get() once. Construction
 * only keeps references to the providers.
 */
public final class OnLinePayPresenterFactory implements b_2<OnLinePayPresenter> {
  private final a_2<PriceListModel> modelProvider;

  private final a_2<PriceListView> dataSourceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public OnLinePayPresenterFactory(a_2<PriceListModel> modelProvider,
      a_2<PriceListView> dataSourceProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public OnLinePayPresenter get() {
    // Model and view go in through the constructor, and the other four fields are assigned after
    // it returns. Code in that constructor must not rely on them, since they are still null there.
    OnLinePayPresenter instance = new OnLinePayPresenter(modelProvider.get(), dataSourceProvider.get());
    OnLinePayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OnLinePayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OnLinePayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OnLinePayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, with identical parameters in identical order.
   */
  public static OnLinePayPresenterFactory create(a_2<PriceListModel> modelProvider,
      a_2<PriceListView> dataSourceProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    return new OnLinePayPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
