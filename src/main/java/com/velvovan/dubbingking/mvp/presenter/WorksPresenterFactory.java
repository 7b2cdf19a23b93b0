package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.WalletModel;
import com.velvovan.dubbingking.contract.WalletView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() returns a new WorksPresenter whose constructor takes WalletModel and WalletView as
 * declared. Four fields are filled after construction.
 */
public final class WorksPresenterFactory implements b_2<WorksPresenter> {
  private final a_2<WalletModel> modelProvider;
  private final a_2<WalletView> dataSourceProvider;
  private final a_2<RxErrorHandler> rxErrorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<ImageLoader> imageLoaderProvider;
  private final a_2<AppManager> appManagerProvider;
  public WorksPresenterFactory(
      a_2<WalletModel> modelProvider
, a_2<WalletView> dataSourceProvider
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
  public WorksPresenter get() {
    // The error handler, application, image loader and app manager are unset while this
    // constructor runs. They are assigned on the lines below.
    WorksPresenter presenter = new WorksPresenter(modelProvider.get(), dataSourceProvider.get());
    // One read per source per build, in the order written here. A failure in any source stops the
    // build.
    WorksPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
    WorksPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    WorksPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    WorksPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static form of the constructor with identical parameters.
   */
  public static WorksPresenterFactory create(
      a_2<WalletModel> modelProvider
      , a_2<WalletView> dataSourceProvider
      , a_2<RxErrorHandler> rxErrorHandlerProvider
      , a_2<Application> applicationProvider
      , a_2<ImageLoader> imageLoaderProvider
      , a_2<AppManager> appManagerProvider
  ) {
    return new WorksPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
