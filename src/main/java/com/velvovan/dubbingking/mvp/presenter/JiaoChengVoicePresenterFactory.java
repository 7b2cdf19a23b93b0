/*
 * Supplies JiaoChengVoicePresenter instances for Dagger. get() constructs the presenter from an
 * ArchiveModel and an ArchiveView taken from the first two providers. It then passes it to
 * JiaoChengVoiceMembersInjector to set the RxErrorHandler, Application, ImageLoader and
 * AppManager. Construction has to come first because those four setters act on the created object.
 * The factory stores only final provider references and no presenter.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.ArchiveModel;
import com.velvovan.dubbingking.contract.ArchiveView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JiaoChengVoicePresenterFactory implements Factory<JiaoChengVoicePresenter> {
  private final Provider<ArchiveModel> modelProvider;

  private final Provider<ArchiveView> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Captures the six providers unchecked. Any null among them causes a NullPointerException only
   * once get() runs.
   */
  public JiaoChengVoicePresenterFactory(Provider<ArchiveModel> modelProvider,
      Provider<ArchiveView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Yields a different presenter object per call, because it uses new. One value is pulled from
   * each provider per call, with the constructor arguments first.
   */
  @Override
  public JiaoChengVoicePresenter get() {
    JiaoChengVoicePresenter instance = new JiaoChengVoicePresenter(modelProvider.get(), dataSourceProvider.get());
    // Field setup happens after the constructor returns. The values from the providers are passed
    // on without any check, so a null result is stored as null.
    JiaoChengVoiceMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    JiaoChengVoiceMembersInjector.injectApplication(instance, applicationProvider.get());
    JiaoChengVoiceMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JiaoChengVoiceMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that passes all six providers to the constructor in the same order.
   */
  public static JiaoChengVoicePresenterFactory create(Provider<ArchiveModel> modelProvider,
      Provider<ArchiveView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new JiaoChengVoicePresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
