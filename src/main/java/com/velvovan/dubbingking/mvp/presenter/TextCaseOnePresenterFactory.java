/*
 * Creates TextCaseOnePresenter instances for Dagger. The CatalogModel and CatalogView providers
 * feed the constructor. The remaining four providers supply values that
 * TextCaseOnePresenterMembersInjector assigns to the new presenter's error handler, application,
 * image loader and app manager fields. The six final provider references are the factory's only
 * state, and each get() builds a new presenter.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.CatalogModel;
import com.velvovan.dubbingking.contract.CatalogView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextCaseOnePresenterFactory implements Factory<TextCaseOnePresenter> {
  private final Provider<CatalogModel> modelProvider;

  private final Provider<CatalogView> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers with no checks or calls. A null provider causes a NullPointerException
   * only later, inside get().
   */
  public TextCaseOnePresenterFactory(Provider<CatalogModel> modelProvider,
      Provider<CatalogView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Constructs the presenter, then injects its fields. One value is drawn from each provider per
   * call, constructor arguments first.
   */
  @Override
  public TextCaseOnePresenter get() {
    TextCaseOnePresenter instance = new TextCaseOnePresenter(modelProvider.get(), dataSourceProvider.get());
    // Must follow construction because the injector sets fields on the created instance. The four
    // calls write separate fields and pass provider results through unchanged.
    TextCaseOnePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TextCaseOnePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TextCaseOnePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TextCaseOnePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand that forwards all six providers to the constructor in the same order.
   */
  public static TextCaseOnePresenterFactory create(Provider<CatalogModel> modelProvider,
      Provider<CatalogView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TextCaseOnePresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
