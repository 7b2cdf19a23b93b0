/*
 * Creates OnePresenter instances for Dagger in two steps. The constructor receives a TtsTokenModel
 * and a DubbingView from the first two providers. Then OnePresenterMembersInjector fills the error
 * handler, application, image loader and app manager fields. The providers are final and only read
 * inside get().
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.TtsTokenModel;
import com.velvovan.dubbingking.contract.DubbingView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OnePresenterFactory implements Factory<OnePresenter> {
  private final Provider<TtsTokenModel> modelProvider;

  private final Provider<DubbingView> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without resolving or checking them, so a null provider fails only on
   * get().
   */
  public OnePresenterFactory(Provider<TtsTokenModel> modelProvider, Provider<DubbingView> dataSourceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new OnePresenter per call, pulling one value from each provider in the order
   * written.
   */
  @Override
  public OnePresenter get() {
    OnePresenter instance = new OnePresenter(modelProvider.get(), dataSourceProvider.get());
    // Must follow construction because the injector writes fields on the created instance.
    // Provider results, null included, are stored as returned.
    OnePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OnePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OnePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OnePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor with identical arguments.
   */
  public static OnePresenterFactory create(Provider<TtsTokenModel> modelProvider,
      Provider<DubbingView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OnePresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
