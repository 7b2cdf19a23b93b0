/*
 * Builds VipPresenter objects for dependency injection. It constructs each presenter from a
 * VoiceModel and a VoiceView. VipPresenterMembersInjector then fills in the error handler,
 * Application, ImageLoader and AppManager. Every get() performs this full sequence again, so
 * callers get a distinct presenter each time, and its four injected fields exist only after its
 * constructor has run.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.VoiceModel;
import com.velvovan.dubbingking.contract.VoiceView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no presenter; reuse of injected objects is decided by the providers alone.
 */
public final class VipPresenterFactory implements Factory<VipPresenter> {
  private final Provider<VoiceModel> modelProvider;
  /**
   * Supplies the VoiceView used as the second constructor argument.
   */
  private final Provider<VoiceView> dataSourceProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Stores providers without validation; a null one fails when get() first uses it.
   */
  public VipPresenterFactory(
      Provider<VoiceModel> modelProvider
, Provider<VoiceView> dataSourceProvider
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
  public VipPresenter get() {
    // A new presenter per call, with every provider invoked once.
    VipPresenter presenter = new VipPresenter(modelProvider.get(), dataSourceProvider.get());
    // Injection follows construction, so the constructor must not depend on these fields.
    VipPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
    VipPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    VipPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    VipPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static route to the constructor with the same argument list.
   */
  public static VipPresenterFactory create(
      Provider<VoiceModel> modelProvider
      , Provider<VoiceView> dataSourceProvider
      , Provider<RxErrorHandler> rxErrorHandlerProvider
      , Provider<Application> applicationProvider
      , Provider<ImageLoader> imageLoaderProvider
      , Provider<AppManager> appManagerProvider
  ) {
    return new VipPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
