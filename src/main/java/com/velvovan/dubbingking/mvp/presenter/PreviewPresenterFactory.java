/*
 * Returns a brand-new PreviewPresenter from each get call. A RegisterModel and a RegisterView come
 * from their providers and go to the constructor. The error handler, application, image loader and
 * app manager are then set through PreviewPresenterMembersInjector. Resolution is deferred: the
 * six providers are just stored until get, where each is called once per presenter.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.RegisterModel;
import com.velvovan.dubbingking.contract.RegisterView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreviewPresenterFactory implements Factory<PreviewPresenter> {
  private final Provider<RegisterModel> modelProvider;

  private final Provider<RegisterView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as they are; any null provider only shows up as a NullPointerException
   * inside get.
   */
  public PreviewPresenterFactory(Provider<RegisterModel> modelProvider,
      Provider<RegisterView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Static entry point that builds the factory from the same six providers.
   */
  public static PreviewPresenterFactory create(Provider<RegisterModel> modelProvider,
      Provider<RegisterView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PreviewPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PreviewPresenter get() {
    // Constructor injection handles only the model and view, so the presenter's constructor runs
    // before this factory assigns the other four fields.
    PreviewPresenter instance = new PreviewPresenter(modelProvider.get(), dataSourceProvider.get());
    // The injection calls follow the order error handler, application, image loader, app manager,
    // each writing a different field.
    PreviewPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PreviewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PreviewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PreviewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
