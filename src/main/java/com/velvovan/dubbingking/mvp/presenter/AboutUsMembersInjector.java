/*
 * Sets the four framework services an AboutUsPresenter needs after construction: the app manager,
 * the application, the RxErrorHandler and the image loader. Each static method writes one field
 * directly and overwrites any earlier value, including with null. The methods are independent, so
 * they may be called in any order once the presenter exists.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsMembersInjector implements MembersInjector<AboutUsPresenter> {
  @Override
  public void injectMembers(AboutUsPresenter instance) {}

  public static void injectAppManager(AboutUsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AboutUsPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Writes the presenter's errorHandler field; the parameter and field names differ, but this is
   * the only method that sets it.
   */
  public static void injectRxErrorHandler(AboutUsPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(AboutUsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
