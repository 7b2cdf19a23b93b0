package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.TtsModel;
import com.velvovan.dubbingking.contract.TtsView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a new PrivacyPresenter on each get(). Its model and view types are TtsModel and TtsView
 * as declared here.
 */
public final class PrivacyPresenterFactory implements b_2<PrivacyPresenter> {
  private final a_2<TtsModel> modelProvider;
  private final a_2<TtsView> dataSourceProvider;
  private final a_2<RxErrorHandler> rxErrorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<ImageLoader> imageLoaderProvider;
  private final a_2<AppManager> appManagerProvider;
  public PrivacyPresenterFactory(
      a_2<TtsModel> modelProvider
, a_2<TtsView> dataSourceProvider
, a_2<RxErrorHandler> rxErrorHandlerProvider
, a_2<Application> applicationProvider
, a_2<ImageLoader> imageLoaderProvider
, a_2<AppManager> appManagerProvider
) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PrivacyPresenter get() {
    // Only model and view reach the constructor. The remaining four fields are filled afterwards,
    // so constructor code sees them unset.
    PrivacyPresenter presenter = new PrivacyPresenter(modelProvider.get(), dataSourceProvider.get());
    // Every get() queries each source again, once, in the order written here. A failure in any
    // source means no presenter is returned.
    PrivacyPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
    PrivacyPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    PrivacyPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    PrivacyPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static form of the constructor, storing the sources unchanged.
   */
  public static PrivacyPresenterFactory create(
      a_2<TtsModel> modelProvider
      , a_2<TtsView> dataSourceProvider
      , a_2<RxErrorHandler> rxErrorHandlerProvider
      , a_2<Application> applicationProvider
      , a_2<ImageLoader> imageLoaderProvider
      , a_2<AppManager> appManagerProvider
  ) {
    return new PrivacyPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
