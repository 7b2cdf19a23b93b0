package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.CacheModel;
import com.velvovan.dubbingking.contract.BaseView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a new HomePresenter per get(), and the providers are held but not queried until then.
 * If any provider's get() throws, no presenter is returned.
 */
public final class HomePresenterFactory implements b_2<HomePresenter> {
  private final a_2<CacheModel> modelProvider;

  private final a_2<BaseView> dataSourceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public HomePresenterFactory(a_2<CacheModel> modelProvider, a_2<BaseView> dataSourceProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // CacheModel and BaseView enter through the constructor, which therefore runs before the four
    // member setters below. Until those setters run, errorHandler, application, imageLoader and
    // appManager hold null.
    HomePresenter instance = new HomePresenter(modelProvider.get(), dataSourceProvider.get());
    HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, with parameters in the same order.
   */
  public static HomePresenterFactory create(a_2<CacheModel> modelProvider,
      a_2<BaseView> dataSourceProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    return new HomePresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
