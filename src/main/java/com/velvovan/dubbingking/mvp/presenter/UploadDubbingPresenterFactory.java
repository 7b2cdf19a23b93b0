/*
 * Produces a fresh UploadDubbingPresenter on each get call. A DubPriceModel and a DubPriceView are
 * resolved for the constructor. The error handler, application, image loader and app manager are
 * then injected into fields through UploadDubbingMembersInjector. The six providers stay untouched
 * until a presenter is requested. Nothing is cached, so every get queries each provider once and
 * returns a distinct object.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.DubPriceModel;
import com.velvovan.dubbingking.contract.DubPriceView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadDubbingPresenterFactory implements Factory<UploadDubbingPresenter> {
  private final Provider<DubPriceModel> modelProvider;

  private final Provider<DubPriceView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without checks; a null provider fails only once get dereferences it.
   */
  public UploadDubbingPresenterFactory(Provider<DubPriceModel> modelProvider,
      Provider<DubPriceView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Static shortcut that hands the six providers straight to the constructor.
   */
  public static UploadDubbingPresenterFactory create(Provider<DubPriceModel> modelProvider,
      Provider<DubPriceView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UploadDubbingPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public UploadDubbingPresenter get() {
    // The constructor receives only the model and view; the four services are set on the
    // already-built object afterwards.
    UploadDubbingPresenter instance = new UploadDubbingPresenter(modelProvider.get(), dataSourceProvider.get());
    // Injection runs error handler, application, image loader, app manager; because each setter
    // owns one field, reordering changes only when the providers are called.
    UploadDubbingMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    UploadDubbingMembersInjector.injectApplication(instance, applicationProvider.get());
    UploadDubbingMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UploadDubbingMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
