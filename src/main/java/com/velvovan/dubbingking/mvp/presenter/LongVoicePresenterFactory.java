package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.LongSpeechModel;
import com.velvovan.dubbingking.contract.LongSpeechView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a fresh LongVoicePresenter for each get(), wired from LongSpeechModel and LongSpeechView
 * sources and four field sources.
 */
public final class LongVoicePresenterFactory implements b_2<LongVoicePresenter> {
  private final a_2<LongSpeechModel> modelProvider;
  private final a_2<LongSpeechView> dataSourceProvider;
  private final a_2<RxErrorHandler> rxErrorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<ImageLoader> imageLoaderProvider;
  private final a_2<AppManager> appManagerProvider;
  public LongVoicePresenterFactory(
      a_2<LongSpeechModel> modelProvider
, a_2<LongSpeechView> dataSourceProvider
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
  public LongVoicePresenter get() {
    // The four injected fields are still unset while this constructor runs. Only model and view
    // are available to it.
    LongVoicePresenter presenter = new LongVoicePresenter(modelProvider.get(), dataSourceProvider.get());
    // Each source is consulted once per build, in this order. An exception from any of them means
    // nothing is returned.
    LongVoicePresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
    LongVoicePresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    LongVoicePresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    LongVoicePresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static equivalent of the constructor. It stores the six sources as passed.
   */
  public static LongVoicePresenterFactory create(
      a_2<LongSpeechModel> modelProvider
      , a_2<LongSpeechView> dataSourceProvider
      , a_2<RxErrorHandler> rxErrorHandlerProvider
      , a_2<Application> applicationProvider
      , a_2<ImageLoader> imageLoaderProvider
      , a_2<AppManager> appManagerProvider
  ) {
    return new LongVoicePresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
