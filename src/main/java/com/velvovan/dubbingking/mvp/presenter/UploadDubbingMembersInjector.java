/*
 * Assigns the app manager, application, RxErrorHandler and image loader onto an
 * UploadDubbingPresenter, one static setter per field. UploadDubbingPresenterFactory.get runs all
 * four once the presenter is constructed. Each setter is a bare assignment, so passing null clears
 * the field and a repeat call replaces the previous service.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadDubbingMembersInjector implements MembersInjector<UploadDubbingPresenter> {
  @Override
  public void injectMembers(UploadDubbingPresenter instance) {}

  public static void injectAppManager(UploadDubbingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(UploadDubbingPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The handler goes into the errorHandler field.
   */
  public static void injectRxErrorHandler(UploadDubbingPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(UploadDubbingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
