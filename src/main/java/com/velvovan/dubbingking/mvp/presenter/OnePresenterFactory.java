package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.TtsModel2;
import com.velvovan.dubbingking.contract.DubbingView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() creates a separate OnePresenter and reads each of the six providers once. Whether
 * those values are shared across presenters depends on the providers.
 */
public final class OnePresenterFactory implements b_2<OnePresenter> {
  private final a_2<TtsModel2> modelProvider;

  private final a_2<DubbingView> dataSourceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public OnePresenterFactory(a_2<TtsModel2> modelProvider, a_2<DubbingView> dataSourceProvider,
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
  public OnePresenter get() {
    // Only model and view are passed to the constructor, and the four setters below fill the
    // remaining fields afterwards. The constructor must therefore not use those fields.
    OnePresenter instance = new OnePresenter(modelProvider.get(), dataSourceProvider.get());
    OnePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OnePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OnePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OnePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the public constructor with the same arguments.
   */
  public static OnePresenterFactory create(a_2<TtsModel2> modelProvider,
      a_2<DubbingView> dataSourceProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    return new OnePresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
