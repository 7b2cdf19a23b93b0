/*
 * Builds ZhenRenDingDanPresenter objects for Dagger. Six providers are stored. The first two
 * supply the constructor arguments, and the last four supply values that
 * ZhenRenDingDanPresenterMembersInjector writes into the presenter's fields. A new presenter comes
 * out of every get(). Whether the objects placed in it are shared with other presenters depends on
 * the providers' scoping.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.ShareModel;
import com.velvovan.dubbingking.contract.ShareView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZhenRenDingDanPresenterFactory implements Factory<ZhenRenDingDanPresenter> {
  private final Provider<ShareModel> modelProvider;

  private final Provider<ShareView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the providers only, so no lookup happens until get() is called.
   */
  public ZhenRenDingDanPresenterFactory(Provider<ShareModel> modelProvider,
      Provider<ShareView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public ZhenRenDingDanPresenter get() {
    // Arguments are evaluated left to right, so modelProvider.get() runs before
    // repositoryProvider.get(). This factory has not yet filled the injected fields when the
    // constructor runs, so the constructor must not rely on them.
    ZhenRenDingDanPresenter instance = new ZhenRenDingDanPresenter(modelProvider.get(), repositoryProvider.get());
    // The four fields are assigned in this fixed order after construction. If any provider throws,
    // get() fails and no presenter is returned.
    ZhenRenDingDanPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ZhenRenDingDanPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ZhenRenDingDanPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ZhenRenDingDanPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method equivalent to the constructor, passing the six providers through
   * unchecked.
   */
  public static ZhenRenDingDanPresenterFactory create(Provider<ShareModel> modelProvider,
      Provider<ShareView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ZhenRenDingDanPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
