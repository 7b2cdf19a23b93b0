package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.VoiceModel;
import com.velvovan.dubbingking.contract.VoiceView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() creates a separate VipPresenter, wiring VoiceModel and VoiceView through its
 * constructor and four more values through fields.
 */
public final class VipPresenterFactory implements b_2<VipPresenter> {
  private final a_2<VoiceModel> modelProvider;
  private final a_2<VoiceView> dataSourceProvider;
  private final a_2<RxErrorHandler> rxErrorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<ImageLoader> imageLoaderProvider;
  private final a_2<AppManager> appManagerProvider;
  public VipPresenterFactory(
      a_2<VoiceModel> modelProvider
, a_2<VoiceView> dataSourceProvider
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
  public VipPresenter get() {
    // Constructor runs before any field below is assigned. Code inside it must not depend on the
    // error handler, application, image loader or app manager.
    VipPresenter presenter = new VipPresenter(modelProvider.get(), dataSourceProvider.get());
    // Sources are read once per build, in this sequence. An exception from one stops the build
    // with no presenter.
    VipPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
    VipPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    VipPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    VipPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Wraps the six sources exactly as the constructor does.
   */
  public static VipPresenterFactory create(
      a_2<VoiceModel> modelProvider
      , a_2<VoiceView> dataSourceProvider
      , a_2<RxErrorHandler> rxErrorHandlerProvider
      , a_2<Application> applicationProvider
      , a_2<ImageLoader> imageLoaderProvider
      , a_2<AppManager> appManagerProvider
  ) {
    return new VipPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
