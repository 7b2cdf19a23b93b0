/*
 * Assigns the app manager, application, RxErrorHandler and image loader onto an AgreementPresenter
 * through one static method per field. AgreementPresenterFactory.get calls all four right after
 * the constructor returns. Each call plainly overwrites the field, so calling one again replaces
 * the earlier service.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementMembersInjector implements MembersInjector<AgreementPresenter> {
  @Override
  public void injectMembers(AgreementPresenter instance) {}

  public static void injectAppManager(AgreementPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AgreementPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the handler in the field named errorHandler rather than rxErrorHandler.
   */
  public static void injectRxErrorHandler(AgreementPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(AgreementPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
