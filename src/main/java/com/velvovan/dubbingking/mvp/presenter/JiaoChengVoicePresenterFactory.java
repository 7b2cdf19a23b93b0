package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.ArchiveModel;
import com.velvovan.dubbingking.contract.ArchiveView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a new JiaoChengVoicePresenter on every get(). The providers are kept but not called
 * until then, so a failing provider surfaces only at get().
 */
public final class JiaoChengVoicePresenterFactory implements b_2<JiaoChengVoicePresenter> {
  private final a_2<ArchiveModel> modelProvider;

  private final a_2<ArchiveView> dataSourceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public JiaoChengVoicePresenterFactory(a_2<ArchiveModel> modelProvider,
      a_2<ArchiveView> dataSourceProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public JiaoChengVoicePresenter get() {
    // Injection uses JiaoChengVoiceMembersInjector, whose error handler setter is named
    // injectRxErrorHandler. The four fields are assigned after construction, so the presenter's
    // constructor finds them null.
    JiaoChengVoicePresenter instance = new JiaoChengVoicePresenter(modelProvider.get(), dataSourceProvider.get());
    JiaoChengVoiceMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    JiaoChengVoiceMembersInjector.injectApplication(instance, applicationProvider.get());
    JiaoChengVoiceMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JiaoChengVoiceMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order.
   */
  public static JiaoChengVoicePresenterFactory create(a_2<ArchiveModel> modelProvider,
      a_2<ArchiveView> dataSourceProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    return new JiaoChengVoicePresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
