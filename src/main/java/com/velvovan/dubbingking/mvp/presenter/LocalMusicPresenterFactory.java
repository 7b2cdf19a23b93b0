/*
 * Builds LocalMusicPresenter objects for dependency injection. It takes an AnchorModel and an
 * AnchorView for the constructor, not music-specific types. Each get() creates a new presenter,
 * then has LocalMusicPresenterMembersInjector write the error handler, Application, ImageLoader
 * and AppManager into its fields. The order of construction first and field writes second means
 * the constructor sees none of those four values.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.AnchorModel;
import com.velvovan.dubbingking.contract.AnchorView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stateless apart from the providers, so reuse of instances depends only on what those providers
 * return.
 */
public final class LocalMusicPresenterFactory implements Factory<LocalMusicPresenter> {
  private final Provider<AnchorModel> modelProvider;
  /**
   * Supplies the AnchorView passed as the second constructor argument.
   */
  private final Provider<AnchorView> dataSourceProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Only assigns the providers; null checks and provider calls are both deferred to get().
   */
  public LocalMusicPresenterFactory(
      Provider<AnchorModel> modelProvider
, Provider<AnchorView> dataSourceProvider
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
  public LocalMusicPresenter get() {
    // Each call makes a new presenter and asks every provider exactly once.
    LocalMusicPresenter presenter = new LocalMusicPresenter(modelProvider.get(), dataSourceProvider.get());
    // These four writes happen after construction, so code in the presenter's constructor must not
    // read these fields.
    LocalMusicPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
    LocalMusicPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    LocalMusicPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    LocalMusicPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static shortcut to the constructor with the same six arguments in the same order.
   */
  public static LocalMusicPresenterFactory create(
      Provider<AnchorModel> modelProvider
      , Provider<AnchorView> dataSourceProvider
      , Provider<RxErrorHandler> rxErrorHandlerProvider
      , Provider<Application> applicationProvider
      , Provider<ImageLoader> imageLoaderProvider
      , Provider<AppManager> appManagerProvider
  ) {
    return new LocalMusicPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
