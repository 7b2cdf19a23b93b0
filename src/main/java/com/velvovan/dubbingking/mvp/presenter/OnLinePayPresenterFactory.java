/*
 * Builds OnLinePayPresenter instances for Dagger. The PriceListModel and PriceListView providers
 * supply the constructor arguments. The remaining four providers supply values that
 * OnLinePayPresenterMembersInjector writes into fields of the new presenter. The factory holds
 * only final provider references, so repeated get() calls do not share any presenter object
 * through it.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.PriceListModel;
import com.velvovan.dubbingking.contract.PriceListView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OnLinePayPresenterFactory implements Factory<OnLinePayPresenter> {
  private final Provider<PriceListModel> modelProvider;

  private final Provider<PriceListView> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assigns the providers as given. Resolving and null failures are deferred until get() runs.
   */
  public OnLinePayPresenterFactory(Provider<PriceListModel> modelProvider,
      Provider<PriceListView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Each call creates a new presenter and calls every provider's get() exactly once: the model and
   * view first, then the error handler, application, image loader and app manager.
   */
  @Override
  public OnLinePayPresenter get() {
    OnLinePayPresenter instance = new OnLinePayPresenter(modelProvider.get(), dataSourceProvider.get());
    // These injections depend on the instance built just above. The four writes go to distinct
    // fields, so none replaces another.
    OnLinePayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OnLinePayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OnLinePayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OnLinePayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the six providers in the same order.
   */
  public static OnLinePayPresenterFactory create(Provider<PriceListModel> modelProvider,
      Provider<PriceListView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OnLinePayPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
