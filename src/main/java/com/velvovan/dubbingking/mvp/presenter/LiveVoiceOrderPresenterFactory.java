/*
 * Builds a fresh LiveVoiceOrderPresenter whenever get is called, combining a ProfileModel and a
 * ProfileView through the constructor. After construction it injects the error handler,
 * application, image loader and app manager through LiveVoiceOrderMembersInjector. None of the
 * providers is touched before get. Each get calls every provider once and returns a new object,
 * since nothing is cached.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.ProfileModel;
import com.velvovan.dubbingking.contract.ProfileView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveVoiceOrderPresenterFactory implements Factory<LiveVoiceOrderPresenter> {
  private final Provider<ProfileModel> modelProvider;

  private final Provider<ProfileView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are kept as given; a null provider goes unnoticed until get dereferences it and
   * throws a NullPointerException.
   */
  public LiveVoiceOrderPresenterFactory(Provider<ProfileModel> modelProvider,
      Provider<ProfileView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Static creation method equivalent to calling the constructor with the same arguments.
   */
  public static LiveVoiceOrderPresenterFactory create(Provider<ProfileModel> modelProvider,
      Provider<ProfileView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LiveVoiceOrderPresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public LiveVoiceOrderPresenter get() {
    // Only the model and view are available inside the presenter's constructor; the four services
    // below are assigned afterwards.
    LiveVoiceOrderPresenter instance = new LiveVoiceOrderPresenter(modelProvider.get(), dataSourceProvider.get());
    // Order of field injection: error handler, application, image loader, app manager; since each
    // writes its own field, reordering affects only when providers are called.
    LiveVoiceOrderMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    LiveVoiceOrderMembersInjector.injectApplication(instance, applicationProvider.get());
    LiveVoiceOrderMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LiveVoiceOrderMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
