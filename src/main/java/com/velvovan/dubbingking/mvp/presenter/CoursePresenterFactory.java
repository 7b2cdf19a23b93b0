/*
 * Builds CoursePresenter objects through Dagger's Factory interface. Six providers are kept: the
 * first two feed the constructor, and the other four feed CoursePresenterMembersInjector, which
 * writes the presenter's fields. Every get() builds a new presenter with new, and whether the
 * injected objects are shared is up to the providers.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.JiaoChenModel;
import com.velvovan.dubbingking.contract.NoticeView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoursePresenterFactory implements Factory<CoursePresenter> {
  private final Provider<JiaoChenModel> modelProvider;

  private final Provider<NoticeView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public CoursePresenterFactory(Provider<JiaoChenModel> modelProvider,
      Provider<NoticeView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public CoursePresenter get() {
    // Java evaluates arguments left to right, so modelProvider is asked before repositoryProvider.
    // The four fields set below are not yet filled while the constructor body runs, so the
    // constructor must not depend on them.
    CoursePresenter instance = new CoursePresenter(modelProvider.get(), repositoryProvider.get());
    // The fields are filled in a fixed order. If any provider throws, the exception leaves get()
    // and the partly built presenter is never returned.
    CoursePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CoursePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CoursePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CoursePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * A static shortcut that passes the same six providers to the constructor without checking them.
   */
  public static CoursePresenterFactory create(Provider<JiaoChenModel> modelProvider,
      Provider<NoticeView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CoursePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
