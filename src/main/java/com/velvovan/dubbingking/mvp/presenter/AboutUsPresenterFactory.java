/*
 * Builds AboutUsPresenter instances for Dagger from six providers. get() first constructs the
 * presenter from a HistoryModel and a HistoryView. It then passes the new instance to
 * AboutUsMembersInjector, which fills in the error handler, application, image loader and app
 * manager. The providers are fixed when the factory is created and are only read inside get(), so
 * the factory keeps no presenter of its own.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.HistoryModel;
import com.velvovan.dubbingking.contract.HistoryView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenterFactory implements Factory<AboutUsPresenter> {
  private final Provider<HistoryModel> modelProvider;

  private final Provider<HistoryView> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling or null-checking them. A null provider is noticed only
   * later, as a NullPointerException when get() dereferences it.
   */
  public AboutUsPresenterFactory(Provider<HistoryModel> modelProvider,
      Provider<HistoryView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call creates a new presenter with new. Each provider's get() runs exactly once per call:
   * the model and view providers first, then the four field providers in the order written.
   */
  @Override
  public AboutUsPresenter get() {
    AboutUsPresenter instance = new AboutUsPresenter(modelProvider.get(), dataSourceProvider.get());
    // Field injection must come after construction because the injector writes into an existing
    // instance. The four calls set separate fields, so none of them overwrites another.
    AboutUsMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    AboutUsMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutUsMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutUsMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor. It takes the same arguments in the same order and adds
   * no checks.
   */
  public static AboutUsPresenterFactory create(Provider<HistoryModel> modelProvider,
      Provider<HistoryView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutUsPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
