/*
 * Creates a new LiveVoiceOrderDetailsPresenter on every get call. A LoginModel and a LoginView are
 * resolved first and passed to the constructor. Then the error handler, application, image loader
 * and app manager are fetched and written into fields by LiveVoiceOrderDetailsMembersInjector.
 * Providers are held until get and queried once per presenter, and this factory keeps no instance
 * between calls.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.LoginModel;
import com.velvovan.dubbingking.contract.LoginView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveVoiceOrderDetailsPresenterFactory implements Factory<LiveVoiceOrderDetailsPresenter> {
  private final Provider<LoginModel> modelProvider;

  private final Provider<LoginView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six providers; a null one is not detected here and throws a
   * NullPointerException when get reaches it.
   */
  public LiveVoiceOrderDetailsPresenterFactory(Provider<LoginModel> modelProvider,
      Provider<LoginView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Static shortcut that passes the providers to the constructor in the same order.
   */
  public static LiveVoiceOrderDetailsPresenterFactory create(Provider<LoginModel> modelProvider,
      Provider<LoginView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LiveVoiceOrderDetailsPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public LiveVoiceOrderDetailsPresenter get() {
    // Constructor injection covers just the model and view, so the other four services are set
    // only after the constructor has returned.
    LiveVoiceOrderDetailsPresenter instance = new LiveVoiceOrderDetailsPresenter(modelProvider.get(), dataSourceProvider.get());
    // The four field setters are independent of one another; their order here only fixes the
    // sequence of provider lookups.
    LiveVoiceOrderDetailsMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    LiveVoiceOrderDetailsMembersInjector.injectApplication(instance, applicationProvider.get());
    LiveVoiceOrderDetailsMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LiveVoiceOrderDetailsMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
