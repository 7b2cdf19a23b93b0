package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.AnchorModel;
import com.velvovan.dubbingking.contract.AnchorView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new LocalMusicPresenter per get() from the six stored sources. No instance is reused
 * between calls.
 */
public final class LocalMusicPresenterFactory implements b_2<LocalMusicPresenter> {
  private final a_2<AnchorModel> modelProvider;
  private final a_2<AnchorView> dataSourceProvider;
  private final a_2<RxErrorHandler> rxErrorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<ImageLoader> imageLoaderProvider;
  private final a_2<AppManager> appManagerProvider;
  public LocalMusicPresenterFactory(
      a_2<AnchorModel> modelProvider
, a_2<AnchorView> dataSourceProvider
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
  public LocalMusicPresenter get() {
    // Constructor gets AnchorModel then AnchorView. The error handler, application, image loader
    // and app manager fields are assigned only after it returns, so they are unset during
    // construction.
    LocalMusicPresenter presenter = new LocalMusicPresenter(modelProvider.get(), dataSourceProvider.get());
    // Field assignments run in a fixed order, each pulling a fresh value from its source. A
    // throwing source aborts the build.
    LocalMusicPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
    LocalMusicPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    LocalMusicPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    LocalMusicPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Same sources, same order as the constructor.
   */
  public static LocalMusicPresenterFactory create(
      a_2<AnchorModel> modelProvider
      , a_2<AnchorView> dataSourceProvider
      , a_2<RxErrorHandler> rxErrorHandlerProvider
      , a_2<Application> applicationProvider
      , a_2<ImageLoader> imageLoaderProvider
      , a_2<AppManager> appManagerProvider
  ) {
    return new LocalMusicPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
