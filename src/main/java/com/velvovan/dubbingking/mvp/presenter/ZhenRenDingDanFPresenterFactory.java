/*
 * Makes ZhenRenDingDanFPresenter objects through Dagger's Factory contract. Values from the first
 * two providers go to the constructor. Values from the last four are handed to
 * ZhenRenDingDanFPresenterMembersInjector, which sets the corresponding fields on the new
 * presenter. Each call to get() constructs a separate presenter. The providers' scoping alone
 * decides whether the injected dependencies are shared.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.HumanDubOrderModel;
import com.velvovan.dubbingking.contract.AnnouncementView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZhenRenDingDanFPresenterFactory implements Factory<ZhenRenDingDanFPresenter> {
  private final Provider<HumanDubOrderModel> modelProvider;

  private final Provider<AnnouncementView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers without calling them, so the factory's own creation resolves no
   * dependency.
   */
  public ZhenRenDingDanFPresenterFactory(Provider<HumanDubOrderModel> modelProvider,
      Provider<AnnouncementView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public ZhenRenDingDanFPresenter get() {
    // Java evaluates these two arguments left to right, so the model provider is asked first.
    // While the constructor body runs, the fields injected below have not been set by this
    // factory, so the constructor must not read them.
    ZhenRenDingDanFPresenter instance = new ZhenRenDingDanFPresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection requires an existing object and happens in this fixed order. Any provider
    // exception escapes get(), and the partly built presenter is never returned.
    ZhenRenDingDanFPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ZhenRenDingDanFPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ZhenRenDingDanFPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ZhenRenDingDanFPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that builds the factory from the same providers without inspecting them.
   */
  public static ZhenRenDingDanFPresenterFactory create(
      Provider<HumanDubOrderModel> modelProvider,
      Provider<AnnouncementView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ZhenRenDingDanFPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
