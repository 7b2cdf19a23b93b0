/*
 * Creates a new PaySuccessPresenter on each get call. It resolves a SettingsModel and a
 * SettingsView for the constructor. It then writes the error handler, application, image loader
 * and app manager into fields through PaySuccessMembersInjector. The providers are stored
 * untouched and resolved only when a presenter is requested. Because no result is cached, repeated
 * get calls produce distinct presenters and re-query every provider.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.SettingsModel;
import com.velvovan.dubbingking.contract.SettingsView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaySuccessPresenterFactory implements Factory<PaySuccessPresenter> {
  private final Provider<SettingsModel> modelProvider;

  private final Provider<SettingsView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Accepts the providers without null checks; a null provider fails only on the first get.
   */
  public PaySuccessPresenterFactory(Provider<SettingsModel> modelProvider,
      Provider<SettingsView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static form of the constructor, forwarding the six providers unchanged.
   */
  public static PaySuccessPresenterFactory create(Provider<SettingsModel> modelProvider,
      Provider<SettingsView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PaySuccessPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PaySuccessPresenter get() {
    // The model and view are the only values passed in during construction; the four services
    // follow as field writes once the object exists.
    PaySuccessPresenter instance = new PaySuccessPresenter(modelProvider.get(), dataSourceProvider.get());
    // Each injection targets a separate field, so this sequence (error handler, application, image
    // loader, app manager) matters only for when providers are queried.
    PaySuccessMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PaySuccessMembersInjector.injectApplication(instance, applicationProvider.get());
    PaySuccessMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PaySuccessMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
