/*
 * Builds a new AgreementPresenter each time get is called. It first resolves a ReportModel and a
 * ReportView as constructor arguments. It then fills in the error handler, application, image
 * loader and app manager fields through AgreementMembersInjector. The six providers are only kept
 * at construction and queried inside get, so nothing is resolved until a presenter is requested.
 * Nothing is cached here, so every get yields a fresh presenter and calls each provider exactly
 * once.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.ReportModel;
import com.velvovan.dubbingking.contract.ReportView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementPresenterFactory implements Factory<AgreementPresenter> {
  private final Provider<ReportModel> modelProvider;

  private final Provider<ReportView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without checking them; a null provider fails with a NullPointerException
   * only when get first dereferences it.
   */
  public AgreementPresenterFactory(Provider<ReportModel> modelProvider,
      Provider<ReportView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static AgreementPresenterFactory create(Provider<ReportModel> modelProvider,
      Provider<ReportView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AgreementPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AgreementPresenter get() {
    // The model and view arrive through the constructor, so this factory has not yet assigned the
    // four injected fields while the constructor body runs.
    AgreementPresenter instance = new AgreementPresenter(modelProvider.get(), dataSourceProvider.get());
    // Field injection order is error handler, application, image loader, app manager; each setter
    // writes a separate field, so the order only decides when each provider is queried.
    AgreementMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AgreementMembersInjector.injectApplication(instance, applicationProvider.get());
    AgreementMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AgreementMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
