/*
 * Creates SelectAnchor1Presenter objects through Dagger's Factory interface. The constructor
 * receives values from the first two of six providers. SelectAnchor1PresenterMembersInjector then
 * fills four fields using the remaining providers. Each get() constructs a new presenter with new.
 * Whether those injected objects are shared across presenters is controlled by the providers, not
 * by this class.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.AnchorSelectModel;
import com.velvovan.dubbingking.contract.HumanDubOrderView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectAnchor1PresenterFactory implements Factory<SelectAnchor1Presenter> {
  private final Provider<AnchorSelectModel> modelProvider;

  private final Provider<HumanDubOrderView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores each provider for later and invokes none, so dependency lookup is deferred until get().
   */
  public SelectAnchor1PresenterFactory(Provider<AnchorSelectModel> modelProvider,
      Provider<HumanDubOrderView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SelectAnchor1Presenter get() {
    // The model argument is resolved before the second argument because Java evaluates left to
    // right. The four injected fields have not been assigned by this factory while the constructor
    // runs, so the constructor must not use them.
    SelectAnchor1Presenter instance = new SelectAnchor1Presenter(modelProvider.get(), repositoryProvider.get());
    // The fields are filled one after another in this order. A failing provider makes get() throw,
    // and the partly built presenter is dropped.
    SelectAnchor1PresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectAnchor1PresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SelectAnchor1PresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelectAnchor1PresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method that hands the six providers straight to the constructor without any
   * validation.
   */
  public static SelectAnchor1PresenterFactory create(Provider<AnchorSelectModel> modelProvider,
      Provider<HumanDubOrderView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SelectAnchor1PresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
