package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.HistoryModel;
import com.velvovan.dubbingking.contract.HistoryView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new AboutUsPresenter on each get(), querying every provider once per call. The
 * constructor only stores the providers.
 */
public final class AboutUsPresenterFactory implements b_2<AboutUsPresenter> {
  private final a_2<HistoryModel> modelProvider;

  private final a_2<HistoryView> dataSourceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public AboutUsPresenterFactory(a_2<HistoryModel> modelProvider,
      a_2<HistoryView> dataSourceProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public AboutUsPresenter get() {
    // Member injection here goes through AboutUsMembersInjector, whose error handler setter is
    // injectRxErrorHandler, so renaming either side breaks these calls. The four fields are set
    // after the constructor, which sees them as null.
    AboutUsPresenter instance = new AboutUsPresenter(modelProvider.get(), dataSourceProvider.get());
    AboutUsMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    AboutUsMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutUsMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutUsMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static AboutUsPresenterFactory create(a_2<HistoryModel> modelProvider,
      a_2<HistoryView> dataSourceProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    return new AboutUsPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
