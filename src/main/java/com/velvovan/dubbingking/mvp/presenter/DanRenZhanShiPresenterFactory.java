/*
 * Creates DanRenZhanShiPresenter objects for Dagger. The first two of its six providers supply the
 * constructor arguments. The remaining four supply values that
 * DanRenZhanShiPresenterMembersInjector writes into the new presenter's fields. Each get() makes a
 * separate presenter, while the provider scoping decides whether the injected objects are shared.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.CoinModel;
import com.velvovan.dubbingking.contract.CoinView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DanRenZhanShiPresenterFactory implements Factory<DanRenZhanShiPresenter> {
  private final Provider<CoinModel> modelProvider;

  private final Provider<CoinView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers without calling any of them, so building the factory resolves no
   * dependency.
   */
  public DanRenZhanShiPresenterFactory(Provider<CoinModel> modelProvider,
      Provider<CoinView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DanRenZhanShiPresenter get() {
    // modelProvider.get() runs before repositoryProvider.get() because arguments are evaluated
    // left to right. This factory has not yet set the injected fields when the constructor
    // executes.
    DanRenZhanShiPresenter instance = new DanRenZhanShiPresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection follows the constructor because it needs an existing object. If any provider
    // fails, get() throws and returns no presenter.
    DanRenZhanShiPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DanRenZhanShiPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DanRenZhanShiPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DanRenZhanShiPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that forwards the six providers unchanged and unchecked.
   */
  public static DanRenZhanShiPresenterFactory create(Provider<CoinModel> modelProvider,
      Provider<CoinView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DanRenZhanShiPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
