/*
 * Builds LongVoicePresenter objects for dependency injection. It holds six providers and, on each
 * get(), constructs the presenter from a LongSpeechModel and a LongSpeechView. It then hands the
 * error handler, Application, ImageLoader and AppManager to LongVoicePresenterMembersInjector for
 * field injection. Construction always precedes those field writes, so the four values exist only
 * once the presenter is fully built.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.LongSpeechModel;
import com.velvovan.dubbingking.contract.LongSpeechView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no presenter state, so whether dependencies are shared between presenters depends entirely
 * on the supplied providers.
 */
public final class LongVoicePresenterFactory implements Factory<LongVoicePresenter> {
  private final Provider<LongSpeechModel> modelProvider;
  /**
   * Provides the LongSpeechView that becomes the presenter's second constructor argument.
   */
  private final Provider<LongSpeechView> dataSourceProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Assignment only; a null provider is not caught here and fails at the next get().
   */
  public LongVoicePresenterFactory(
      Provider<LongSpeechModel> modelProvider
, Provider<LongSpeechView> dataSourceProvider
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
  public LongVoicePresenter get() {
    // New presenter each call, with each provider called once in the listed order.
    LongVoicePresenter presenter = new LongVoicePresenter(modelProvider.get(), dataSourceProvider.get());
    // The error handler is set via injectErrorHandler, only after the constructor has finished.
    LongVoicePresenterMembersInjector.injectErrorHandler(presenter, rxErrorHandlerProvider.get());
    LongVoicePresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    LongVoicePresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    LongVoicePresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static equivalent of the constructor, forwarding the six providers unchanged.
   */
  public static LongVoicePresenterFactory create(
      Provider<LongSpeechModel> modelProvider
      , Provider<LongSpeechView> dataSourceProvider
      , Provider<RxErrorHandler> rxErrorHandlerProvider
      , Provider<Application> applicationProvider
      , Provider<ImageLoader> imageLoaderProvider
      , Provider<AppManager> appManagerProvider
  ) {
    return new LongVoicePresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
