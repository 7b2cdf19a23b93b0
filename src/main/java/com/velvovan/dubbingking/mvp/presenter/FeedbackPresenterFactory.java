/*
 * Produces FeedbackPresenter objects for Dagger in two stages. get() first calls the constructor
 * with a FeedbackSubmitModel and a DownloadView drawn from the first two providers. It then uses
 * FeedbackPresenterMembersInjector to set the error handler, application, image loader and app
 * manager on that same instance. The six provider references are final and set once, so one
 * factory can serve repeated get() calls.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.FeedbackSubmitModel;
import com.velvovan.dubbingking.contract.DownloadView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackSubmitModel> modelProvider;

  private final Provider<DownloadView> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assigns the providers. Nothing is resolved here, so a missing binding or null provider
   * shows up on the first get() rather than at construction.
   */
  public FeedbackPresenterFactory(Provider<FeedbackSubmitModel> modelProvider,
      Provider<DownloadView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Returns a new presenter on every call. It never returns the same object twice from this
   * factory, and it pulls one value from each of the six providers per call.
   */
  @Override
  public FeedbackPresenter get() {
    FeedbackPresenter instance = new FeedbackPresenter(modelProvider.get(), dataSourceProvider.get());
    // These writes need the object that was constructed just above. Whatever each provider
    // returns, including null, goes into the field unchecked.
    FeedbackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedbackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FeedbackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FeedbackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Convenience entry point that forwards all six providers to the constructor unchanged and in
   * the same order.
   */
  public static FeedbackPresenterFactory create(Provider<FeedbackSubmitModel> modelProvider,
      Provider<DownloadView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedbackPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
