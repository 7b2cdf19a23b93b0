/*
 * Builds WorksPresenter objects for dependency injection, constructing each from a WalletModel and
 * a WalletView. WorksPresenterMembersInjector then sets the error handler, Application,
 * ImageLoader and AppManager as fields. Each get() produces a fresh presenter, calls every
 * provider once, and completes field injection only after the constructor returns, so those four
 * values are absent during construction.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.WalletModel;
import com.velvovan.dubbingking.contract.WalletView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no state beyond its providers, so any sharing across presenters comes from them.
 */
public final class WorksPresenterFactory implements Factory<WorksPresenter> {
  private final Provider<WalletModel> modelProvider;
  /**
   * Supplies the WalletView second constructor argument.
   */
  private final Provider<WalletView> dataSourceProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Only assigns the six providers; failures from null providers appear at get().
   */
  public WorksPresenterFactory(
      Provider<WalletModel> modelProvider
, Provider<WalletView> dataSourceProvider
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
  public WorksPresenter get() {
    // New presenter on each call, with providers queried in the order written.
    WorksPresenter presenter = new WorksPresenter(modelProvider.get(), dataSourceProvider.get());
    // The error handler is set via injectErrorHandler, after the constructor has run.
    WorksPresenterMembersInjector.injectErrorHandler(presenter, rxErrorHandlerProvider.get());
    WorksPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    WorksPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    WorksPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static equivalent of the constructor with matching parameters and order.
   */
  public static WorksPresenterFactory create(
      Provider<WalletModel> modelProvider
      , Provider<WalletView> dataSourceProvider
      , Provider<RxErrorHandler> rxErrorHandlerProvider
      , Provider<Application> applicationProvider
      , Provider<ImageLoader> imageLoaderProvider
      , Provider<AppManager> appManagerProvider
  ) {
    return new WorksPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
