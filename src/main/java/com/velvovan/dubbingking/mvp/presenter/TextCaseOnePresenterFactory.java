package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.CatalogModel;
import com.velvovan.dubbingking.contract.CatalogView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds six providers for TextCaseOnePresenter and resolves them lazily. Nothing is fetched at
 * construction; everything is fetched on each get(), which returns a new presenter each time.
 */
public final class TextCaseOnePresenterFactory implements b_2<TextCaseOnePresenter> {
  private final a_2<CatalogModel> modelProvider;

  private final a_2<CatalogView> dataSourceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public TextCaseOnePresenterFactory(a_2<CatalogModel> modelProvider,
      a_2<CatalogView> dataSourceProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TextCaseOnePresenter get() {
    // Construct first, then inject. A constructor that touched errorHandler, application,
    // imageLoader or appManager would see null, because those fields are written only by the
    // setters that follow.
    TextCaseOnePresenter instance = new TextCaseOnePresenter(modelProvider.get(), dataSourceProvider.get());
    TextCaseOnePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TextCaseOnePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TextCaseOnePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TextCaseOnePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that mirrors the constructor's parameters and order.
   */
  public static TextCaseOnePresenterFactory create(a_2<CatalogModel> modelProvider,
      a_2<CatalogView> dataSourceProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    return new TextCaseOnePresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
