/*
 * Supplies SelectAnchorPresenter objects for Dagger. It holds six providers: two supply the
 * constructor arguments and four supply the values that SelectAnchorPresenterMembersInjector
 * assigns to the new presenter's fields. Because get() calls new every time, callers never receive
 * the same presenter twice from it. Whether dependencies are shared rests on provider scoping.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.VoiceTypeModel;
import com.velvovan.dubbingking.contract.TabView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectAnchorPresenterFactory implements Factory<SelectAnchorPresenter> {
  private final Provider<VoiceTypeModel> modelProvider;

  private final Provider<TabView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Just captures the providers; none is queried until get() executes.
   */
  public SelectAnchorPresenterFactory(Provider<VoiceTypeModel> modelProvider,
      Provider<TabView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public SelectAnchorPresenter get() {
    // Left-to-right argument evaluation means modelProvider.get() runs first. The injected fields
    // are not yet set by this factory inside the constructor, so the constructor should not depend
    // on them.
    SelectAnchorPresenter instance = new SelectAnchorPresenter(modelProvider.get(), repositoryProvider.get());
    // Injection runs in a fixed order after construction. If a provider throws, get() propagates
    // the exception and returns nothing.
    SelectAnchorPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectAnchorPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SelectAnchorPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelectAnchorPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that forwards all six providers unchanged and unchecked.
   */
  public static SelectAnchorPresenterFactory create(Provider<VoiceTypeModel> modelProvider,
      Provider<TabView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectAnchorPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
