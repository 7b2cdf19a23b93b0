/*
 * Sets the framework fields of a LiveVoiceOrderPresenter (app manager, application, RxErrorHandler
 * and image loader), using one static method per field. LiveVoiceOrderPresenterFactory.get invokes
 * all four after construction. Every setter overwrites its field unconditionally, including with
 * null.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveVoiceOrderMembersInjector implements MembersInjector<LiveVoiceOrderPresenter> {
  @Override
  public void injectMembers(LiveVoiceOrderPresenter instance) {}

  public static void injectAppManager(LiveVoiceOrderPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(LiveVoiceOrderPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Assigns to errorHandler, the presenter's field for the RxErrorHandler.
   */
  public static void injectRxErrorHandler(LiveVoiceOrderPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(LiveVoiceOrderPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
