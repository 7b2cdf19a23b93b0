/*
 * Produces MorePresenter objects through Dagger's Factory contract. Six providers are held: two
 * feed the constructor and four feed MorePresenterMembersInjector, which assigns the presenter's
 * fields. A new presenter is built on every get(). Sharing of the injected objects depends
 * entirely on how the providers are scoped.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.TtsTokenModel;
import com.velvovan.dubbingking.contract.VoiceTypeView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MorePresenterFactory implements Factory<MorePresenter> {
  private final Provider<TtsTokenModel> modelProvider;

  private final Provider<VoiceTypeView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers without invoking them, so nothing is created until get() is called.
   */
  public MorePresenterFactory(Provider<TtsTokenModel> modelProvider,
      Provider<VoiceTypeView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public MorePresenter get() {
    // Arguments are evaluated left to right, so modelProvider is consulted first. The fields
    // injected below are not yet set during the constructor, so the constructor should not read
    // them.
    MorePresenter instance = new MorePresenter(modelProvider.get(), repositoryProvider.get());
    // Injection order is fixed. If a provider throws partway, get() fails and the partly filled
    // presenter is discarded.
    MorePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MorePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MorePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MorePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method equivalent to the constructor. It performs no checks on the providers it
   * receives.
   */
  public static MorePresenterFactory create(Provider<TtsTokenModel> modelProvider,
      Provider<VoiceTypeView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MorePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
