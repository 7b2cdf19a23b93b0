/*
 * Builds PrivacyPresenter objects for dependency injection. The presenter is constructed from a
 * TtsModel and a TtsView taken from the first two providers. PrivacyPresenterMembersInjector then
 * writes the error handler, Application, ImageLoader and AppManager into its fields. Each get()
 * repeats the whole sequence, so every call yields a separate presenter whose four injected fields
 * are set only after its constructor returns.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.TtsModel;
import com.velvovan.dubbingking.contract.TtsView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No caching happens here; identity of the injected objects across presenters is up to the
 * providers.
 */
public final class PrivacyPresenterFactory implements Factory<PrivacyPresenter> {
  private final Provider<TtsModel> modelProvider;
  /**
   * Supplies the TtsView used as the second constructor argument.
   */
  private final Provider<TtsView> dataSourceProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Just stores the six providers; none is called or null-checked until get().
   */
  public PrivacyPresenterFactory(
      Provider<TtsModel> modelProvider
, Provider<TtsView> dataSourceProvider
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
  public PrivacyPresenter get() {
    // Each call builds a new presenter and queries every provider once.
    PrivacyPresenter presenter = new PrivacyPresenter(modelProvider.get(), dataSourceProvider.get());
    // These fields are filled after construction, so they are unset inside the presenter's
    // constructor.
    PrivacyPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
    PrivacyPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    PrivacyPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    PrivacyPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static alternative to the constructor, with identical parameters and order.
   */
  public static PrivacyPresenterFactory create(
      Provider<TtsModel> modelProvider
      , Provider<TtsView> dataSourceProvider
      , Provider<RxErrorHandler> rxErrorHandlerProvider
      , Provider<Application> applicationProvider
      , Provider<ImageLoader> imageLoaderProvider
      , Provider<AppManager> appManagerProvider
  ) {
    return new PrivacyPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
