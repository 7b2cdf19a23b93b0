/*
 * Creates ZhenrenPeiyinPayPresenter objects through Dagger's Factory interface. The first two of
 * six providers supply the constructor arguments. The other four supply the values
 * ZhenrenPeiyinPayPresenterMembersInjector writes into the new presenter's fields. Each get()
 * builds a separate presenter with new. Whether the injected objects are shared between presenters
 * is decided by how the providers are scoped, not by this class.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.NoticeModel;
import com.velvovan.dubbingking.contract.TtsTokenView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZhenrenPeiyinPayPresenterFactory implements Factory<ZhenrenPeiyinPayPresenter> {
  private final Provider<NoticeModel> modelProvider;

  private final Provider<TtsTokenView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six providers and calls none, deferring every dependency lookup until get().
   */
  public ZhenrenPeiyinPayPresenterFactory(Provider<NoticeModel> modelProvider,
      Provider<TtsTokenView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public ZhenrenPeiyinPayPresenter get() {
    // Because Java evaluates arguments left to right, the model value is obtained before the
    // second one. The fields filled below have not been set by this factory while the constructor
    // executes, so the constructor must not depend on them.
    ZhenrenPeiyinPayPresenter instance = new ZhenrenPeiyinPayPresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection follows construction in a fixed order. If a provider throws partway, the
    // exception leaves get() and the partly built presenter is never returned.
    ZhenrenPeiyinPayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ZhenrenPeiyinPayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ZhenrenPeiyinPayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ZhenrenPeiyinPayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that hands the same six providers to the constructor without validating any of
   * them.
   */
  public static ZhenrenPeiyinPayPresenterFactory create(Provider<NoticeModel> modelProvider,
      Provider<TtsTokenView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ZhenrenPeiyinPayPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
