/*
 * Builds BkMusicOnePresenter objects for dependency injection. Six providers are stored once, and
 * every get() call creates a presenter from a BgMusicModel and a BgMusicView. It then fills the
 * presenter's remaining fields through BkMusicOnePresenterMembersInjector's static methods: the
 * error handler, Application, ImageLoader and AppManager. The presenter receives those four values
 * only after its constructor returns.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.BgMusicModel;
import com.velvovan.dubbingking.contract.BgMusicView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Caches nothing between calls, so any sharing of instances comes from the providers it was given.
 */
public final class BkMusicOnePresenterFactory implements Factory<BkMusicOnePresenter> {
  private final Provider<BgMusicModel> modelProvider;
  /**
   * Its value becomes the BgMusicView second constructor argument; modelProvider supplies the
   * first.
   */
  private final Provider<BgMusicView> dataSourceProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Keeps the providers unchecked and uncalled; a null one surfaces as a NullPointerException on
   * the first get().
   */
  public BkMusicOnePresenterFactory(
      Provider<BgMusicModel> modelProvider
, Provider<BgMusicView> dataSourceProvider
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
  public BkMusicOnePresenter get() {
    // A fresh presenter per call; each provider is queried once, in this order, so a failing
    // provider stops construction at that step.
    BkMusicOnePresenter presenter = new BkMusicOnePresenter(modelProvider.get(), dataSourceProvider.get());
    // Here the error handler goes through injectErrorHandler, after the constructor has already
    // run.
    BkMusicOnePresenterMembersInjector.injectErrorHandler(presenter, rxErrorHandlerProvider.get());
    BkMusicOnePresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    BkMusicOnePresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    BkMusicOnePresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static entry point with the constructor's exact parameter order; it adds no logic of its own.
   */
  public static BkMusicOnePresenterFactory create(
      Provider<BgMusicModel> modelProvider
      , Provider<BgMusicView> dataSourceProvider
      , Provider<RxErrorHandler> rxErrorHandlerProvider
      , Provider<Application> applicationProvider
      , Provider<ImageLoader> imageLoaderProvider
      , Provider<AppManager> appManagerProvider
  ) {
    return new BkMusicOnePresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
