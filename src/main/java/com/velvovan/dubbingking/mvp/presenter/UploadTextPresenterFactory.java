/*
 * Creates a new UploadTextPresenter on each get call from an UploadModel and an UploadView passed
 * to its constructor. It then sets the error handler, application, image loader and app manager
 * through UploadTextPresenterMembersInjector. Providers are held until get, each is called once
 * per presenter, and no instance is kept between calls.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.UploadModel;
import com.velvovan.dubbingking.contract.UploadView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadTextPresenterFactory implements Factory<UploadTextPresenter> {
  private final Provider<UploadModel> modelProvider;

  private final Provider<UploadView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers unchecked, so a null provider surfaces as a NullPointerException on the
   * first get rather than here.
   */
  public UploadTextPresenterFactory(Provider<UploadModel> modelProvider,
      Provider<UploadView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Static creation method equivalent to the constructor, with the arguments in the same order.
   */
  public static UploadTextPresenterFactory create(Provider<UploadModel> modelProvider,
      Provider<UploadView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UploadTextPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public UploadTextPresenter get() {
    // Constructor arguments are resolved before any field injection, so the presenter's
    // constructor runs before the four services are assigned.
    UploadTextPresenter instance = new UploadTextPresenter(modelProvider.get(), dataSourceProvider.get());
    // The setters each write one field, so this order (error handler, application, image loader,
    // app manager) only fixes the sequence of provider lookups.
    UploadTextPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    UploadTextPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UploadTextPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UploadTextPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
