/*
 * Builds RealWorksFragmentPresenter objects for Dagger. The first two providers give the
 * constructor arguments. The other four give the values RealWorksFragmentPresenterMembersInjector
 * places into the presenter's fields afterward. Every get() returns a freshly constructed
 * presenter, and whether its dependencies are shared with other presenters is decided by the
 * providers' scoping.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.AdModel;
import com.velvovan.dubbingking.contract.AdView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealWorksFragmentPresenterFactory implements Factory<RealWorksFragmentPresenter> {
  private final Provider<AdModel> modelProvider;

  private final Provider<AdView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the six providers; no provider is called during construction of the factory.
   */
  public RealWorksFragmentPresenterFactory(Provider<AdModel> modelProvider,
      Provider<AdView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public RealWorksFragmentPresenter get() {
    // Because Java evaluates arguments from left to right, the model value is fetched before the
    // second one. The fields set below are still unset by this factory while the constructor
    // executes.
    RealWorksFragmentPresenter instance = new RealWorksFragmentPresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection must follow construction. Should any provider throw, the exception escapes
    // get() and no presenter is returned.
    RealWorksFragmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RealWorksFragmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RealWorksFragmentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RealWorksFragmentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * A static shortcut that builds the factory from the same six providers, passing them through
   * unchanged.
   */
  public static RealWorksFragmentPresenterFactory create(Provider<AdModel> modelProvider,
      Provider<AdView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RealWorksFragmentPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
