/*
 * Creates HomePresenter instances for Dagger. The CacheModel and BaseView providers feed the
 * constructor. The other four providers feed HomePresenterMembersInjector, which assigns the
 * RxErrorHandler, Application, ImageLoader and AppManager fields afterwards. The factory only
 * holds the final provider references, and all work happens inside get().
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.CacheModel;
import com.velvovan.dubbingking.contract.BaseView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<CacheModel> modelProvider;

  private final Provider<BaseView> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers as given, with no validation. A null provider fails only when get()
   * calls it.
   */
  public HomePresenterFactory(Provider<CacheModel> modelProvider, Provider<BaseView> dataSourceProvider,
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
   * Constructs a new HomePresenter on each call, then injects its fields. Each provider's get() is
   * called exactly once per call, in the order written.
   */
  @Override
  public HomePresenter get() {
    HomePresenter instance = new HomePresenter(modelProvider.get(), dataSourceProvider.get());
    // Must run after construction because the injector writes fields on the existing object. Each
    // of the four calls sets a different field.
    HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method equivalent to calling the constructor with the same six arguments.
   */
  public static HomePresenterFactory create(Provider<CacheModel> modelProvider,
      Provider<BaseView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
