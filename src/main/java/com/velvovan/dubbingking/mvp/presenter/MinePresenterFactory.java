/*
 * Assembles MinePresenter objects for Dagger. The constructor receives values from the first two
 * providers. MinePresenterMembersInjector then sets four more fields from the remaining providers.
 * Because get() always calls new, each call yields a distinct presenter, whether or not the
 * providers hand back shared objects.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.VipTimeModel;
import com.velvovan.dubbingking.contract.TimerView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final Provider<VipTimeModel> modelProvider;

  private final Provider<TimerView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only, and defers every lookup to get().
   */
  public MinePresenterFactory(Provider<VipTimeModel> modelProvider,
      Provider<TimerView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public MinePresenter get() {
    // The model value is obtained before the second argument because of left-to-right argument
    // evaluation. The injected fields are not yet assigned here, so the constructor cannot rely on
    // them.
    MinePresenter instance = new MinePresenter(modelProvider.get(), repositoryProvider.get());
    // These four calls run in a fixed sequence after construction. A provider that throws aborts
    // get() and no presenter is handed out.
    MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MinePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method that simply calls the constructor with the same providers, without
   * validating them.
   */
  public static MinePresenterFactory create(Provider<VipTimeModel> modelProvider,
      Provider<TimerView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
