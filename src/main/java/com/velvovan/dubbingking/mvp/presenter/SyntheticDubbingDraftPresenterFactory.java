/*
 * Builds SyntheticDubbingDraftPresenter instances for Dagger. get() calls the constructor with a
 * DownloadModel and a CacheView obtained from the first two providers. It then hands the new
 * object to SyntheticDubbingDraftPresenterMembersInjector, which sets its RxErrorHandler,
 * Application, ImageLoader and AppManager fields. Because the injector writes into an existing
 * object, construction must come before injection. The factory stores only the six final provider
 * references.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.DownloadModel;
import com.velvovan.dubbingking.contract.CacheView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SyntheticDubbingDraftPresenterFactory implements Factory<SyntheticDubbingDraftPresenter> {
  private final Provider<DownloadModel> modelProvider;

  private final Provider<CacheView> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers exactly as received. They are not called here, so binding problems and
   * null providers surface on the first get().
   */
  public SyntheticDubbingDraftPresenterFactory(Provider<DownloadModel> modelProvider,
      Provider<CacheView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Every call returns a new presenter and calls each of the six providers' get() exactly once, in
   * the order written.
   */
  @Override
  public SyntheticDubbingDraftPresenter get() {
    SyntheticDubbingDraftPresenter instance = new SyntheticDubbingDraftPresenter(modelProvider.get(), dataSourceProvider.get());
    // Field writes begin only after the constructor has returned. Each write targets a different
    // field, and provider results, including null, are stored without checks.
    SyntheticDubbingDraftPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SyntheticDubbingDraftPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SyntheticDubbingDraftPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SyntheticDubbingDraftPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static convenience wrapper around the constructor, with the same arguments in the same order.
   */
  public static SyntheticDubbingDraftPresenterFactory create(Provider<DownloadModel> modelProvider,
      Provider<CacheView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SyntheticDubbingDraftPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
