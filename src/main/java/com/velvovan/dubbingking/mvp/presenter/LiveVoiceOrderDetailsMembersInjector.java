/*
 * Assigns the app manager, application, RxErrorHandler and image loader onto a
 * LiveVoiceOrderDetailsPresenter through four static setters.
 * LiveVoiceOrderDetailsPresenterFactory.get calls all of them directly after constructing the
 * presenter. Each setter is a single field assignment with no checks, so a later call simply
 * replaces the earlier value.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveVoiceOrderDetailsMembersInjector implements MembersInjector<LiveVoiceOrderDetailsPresenter> {
  @Override
  public void injectMembers(LiveVoiceOrderDetailsPresenter instance) {}

  public static void injectAppManager(LiveVoiceOrderDetailsPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(LiveVoiceOrderDetailsPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Targets the errorHandler field, whose name differs from the parameter.
   */
  public static void injectRxErrorHandler(LiveVoiceOrderDetailsPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(LiveVoiceOrderDetailsPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
