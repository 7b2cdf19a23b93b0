/*
 * Builds a new TextCasePresenter for every get. The constructor takes a SettingsModel paired with
 * a RecordView. The error handler, application, image loader and app manager are then written into
 * fields via TextCaseMembersInjector. Providers are retained, not resolved, until get, which calls
 * each exactly once and keeps no instance afterwards.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.RecordView;
import com.velvovan.dubbingking.contract.SettingsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextCasePresenterFactory implements Factory<TextCasePresenter> {
  private final Provider<SettingsModel> modelProvider;

  private final Provider<RecordView> dataSourceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Does not validate its providers; a null one causes a NullPointerException the first time get
   * uses it.
   */
  public TextCasePresenterFactory(Provider<SettingsModel> modelProvider,
      Provider<RecordView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Static alternative to the constructor with an identical parameter list.
   */
  public static TextCasePresenterFactory create(Provider<SettingsModel> modelProvider,
      Provider<RecordView> dataSourceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TextCasePresenterFactory(modelProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public TextCasePresenter get() {
    // Only the model and view reach the constructor; the remaining services are not assigned by
    // this factory until it returns.
    TextCasePresenter instance = new TextCasePresenter(modelProvider.get(), dataSourceProvider.get());
    // The four setters write separate fields, so their order (error handler, application, image
    // loader, app manager) only sets the order of provider calls.
    TextCaseMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    TextCaseMembersInjector.injectApplication(instance, applicationProvider.get());
    TextCaseMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TextCaseMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
