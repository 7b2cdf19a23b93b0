/*
 * Provides one static setter per injected field of a JiaoChengVoicePresenter: app manager,
 * application, RxErrorHandler and image loader. Each setter assigns the given value directly,
 * replacing whatever was there, null included. Since they write the fields from outside the
 * presenter class, those fields must stay non-private and in this package's reach.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JiaoChengVoiceMembersInjector implements MembersInjector<JiaoChengVoicePresenter> {
  @Override
  public void injectMembers(JiaoChengVoicePresenter instance) {}

  public static void injectAppManager(JiaoChengVoicePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(JiaoChengVoicePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Writes the field called errorHandler on the presenter.
   */
  public static void injectRxErrorHandler(JiaoChengVoicePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(JiaoChengVoicePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
