/*
 * Static setters place four framework dependencies directly into a ZhenRenDingDanFPresenter's
 * fields, so those fields must stay non-private. Each method is a single assignment: it accepts
 * null as is, performs no validation, and silently replaces any value set by an earlier call.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZhenRenDingDanFPresenterMembersInjector {
  public static void injectErrorHandler(ZhenRenDingDanFPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ZhenRenDingDanFPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ZhenRenDingDanFPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ZhenRenDingDanFPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
