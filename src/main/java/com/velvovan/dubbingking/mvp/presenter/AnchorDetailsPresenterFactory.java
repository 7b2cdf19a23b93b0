/*
 * Produces a fresh AnchorDetailsPresenter on every get. The RealPersonModel2 and RealPersonView
 * providers supply the two constructor arguments. The remaining four providers feed field
 * injection through AnchorDetailsMembersInjector. Providers are only held, not resolved, until get
 * runs, and each is asked for one value per presenter built.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.RealPersonModel2;
import com.velvovan.dubbingking.contract.RealPersonView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnchorDetailsPresenterFactory implements Factory<AnchorDetailsPresenter> {
  private final Provider<RealPersonModel2> modelProvider;

  private final Provider<RealPersonView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No null checks are made on the providers; a missing one surfaces as a NullPointerException on
   * the first get.
   */
  public AnchorDetailsPresenterFactory(Provider<RealPersonModel2> modelProvider,
      Provider<RealPersonView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Convenience static factory; it just forwards all six providers to the constructor unchanged.
   */
  public static AnchorDetailsPresenterFactory create(Provider<RealPersonModel2> modelProvider,
      Provider<RealPersonView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AnchorDetailsPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AnchorDetailsPresenter get() {
    // Both constructor arguments are obtained before any field is injected, so the presenter's
    // constructor cannot rely on the injected services having been set by this factory.
    AnchorDetailsPresenter instance = new AnchorDetailsPresenter(modelProvider.get(), dataSourceProvider.get());
    // Injects error handler, application, image loader and app manager in that order; reordering
    // changes only the order of the provider calls, since each setter touches a different field.
    AnchorDetailsMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AnchorDetailsMembersInjector.injectApplication(instance, applicationProvider.get());
    AnchorDetailsMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AnchorDetailsMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
