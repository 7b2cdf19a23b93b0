/*
 * Fills the four framework fields of an AnchorDetailsPresenter (app manager, application,
 * RxErrorHandler, image loader), one static setter each. AnchorDetailsPresenterFactory.get calls
 * them once the presenter is constructed. Because the setters assign the fields from another
 * class, those fields cannot be private on the presenter.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnchorDetailsMembersInjector implements MembersInjector<AnchorDetailsPresenter> {
  @Override
  public void injectMembers(AnchorDetailsPresenter instance) {}

  public static void injectAppManager(AnchorDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AnchorDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The value lands in errorHandler; there is no rxErrorHandler field written here.
   */
  public static void injectRxErrorHandler(AnchorDetailsPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(AnchorDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
