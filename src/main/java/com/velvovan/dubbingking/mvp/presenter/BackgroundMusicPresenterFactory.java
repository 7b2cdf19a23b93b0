/*
 * Builds BackgroundMusicPresenter objects for dependency injection. The constructor or create()
 * stores six providers, and each get() call pulls a MusicModel and a MusicView for the presenter's
 * constructor. It then passes the error handler, Application, ImageLoader and AppManager to
 * BackgroundMusicPresenterMembersInjector, which writes them into the presenter's fields.
 * Constructor arguments come first and field writes come after, so those four fields are still
 * unset while the presenter's constructor runs.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.MusicModel;
import com.velvovan.dubbingking.contract.MusicView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no presenter of its own, so whether presenters or their dependencies are shared between
 * calls is decided only by the providers passed in.
 */
public final class BackgroundMusicPresenterFactory implements Factory<BackgroundMusicPresenter> {
  private final Provider<MusicModel> modelProvider;
  /**
   * Supplies the MusicView that goes in as the presenter's second constructor argument, after the
   * MusicModel from modelProvider.
   */
  private final Provider<MusicView> dataSourceProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Stores the providers without calling them or checking them for null, so a null provider fails
   * only later, when get() dereferences it.
   */
  public BackgroundMusicPresenterFactory(
      Provider<MusicModel> modelProvider
, Provider<MusicView> dataSourceProvider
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
  public BackgroundMusicPresenter get() {
    // Builds a new presenter on every call; each of the six providers is asked once per call, in
    // the order written here.
    BackgroundMusicPresenter presenter = new BackgroundMusicPresenter(modelProvider.get(), dataSourceProvider.get());
    // Field injection runs only after construction, so nothing in the presenter's constructor can
    // rely on these four values.
    BackgroundMusicPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
    BackgroundMusicPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    BackgroundMusicPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    BackgroundMusicPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static route to the same constructor, taking the same arguments in the same order and only
   * forwarding them.
   */
  public static BackgroundMusicPresenterFactory create(
      Provider<MusicModel> modelProvider
      , Provider<MusicView> dataSourceProvider
      , Provider<RxErrorHandler> rxErrorHandlerProvider
      , Provider<Application> applicationProvider
      , Provider<ImageLoader> imageLoaderProvider
      , Provider<AppManager> appManagerProvider
  ) {
    return new BackgroundMusicPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
