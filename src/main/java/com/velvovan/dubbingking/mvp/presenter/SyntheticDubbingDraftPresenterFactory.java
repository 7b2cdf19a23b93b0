package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.DownloadModel;
import com.velvovan.dubbingking.contract.CacheView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores six providers and asks them for values only inside get(), which yields a new
 * SyntheticDubbingDraftPresenter per call.
 */
public final class SyntheticDubbingDraftPresenterFactory implements b_2<SyntheticDubbingDraftPresenter> {
  private final a_2<DownloadModel> modelProvider;

  private final a_2<CacheView> dataSourceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public SyntheticDubbingDraftPresenterFactory(a_2<DownloadModel> modelProvider,
      a_2<CacheView> dataSourceProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public SyntheticDubbingDraftPresenter get() {
    // The presenter exists before its error handler, application, image loader and app manager are
    // set, so any use of them in its constructor would find null. The four setters then run in
    // fixed order, each taking a fresh provider value.
    SyntheticDubbingDraftPresenter instance = new SyntheticDubbingDraftPresenter(modelProvider.get(), dataSourceProvider.get());
    SyntheticDubbingDraftPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SyntheticDubbingDraftPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SyntheticDubbingDraftPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SyntheticDubbingDraftPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, with the same parameter order.
   */
  public static SyntheticDubbingDraftPresenterFactory create(a_2<DownloadModel> modelProvider,
      a_2<CacheView> dataSourceProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    return new SyntheticDubbingDraftPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
