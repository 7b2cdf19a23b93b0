/*
 * Sets a Gson and the Application on an existing ZhenRenDingDanModel. injectMembers gets one value
 * from each stored Provider and passes it to a static setter, which ZhenRenDingDanModel_Factory
 * also calls right after construction.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ZhenRenDingDanModel_MembersInjector implements MembersInjector<ZhenRenDingDanModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZhenRenDingDanModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ZhenRenDingDanModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ZhenRenDingDanModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried anew each time, so a repeated call replaces the current field
   * values.
   */
  @Override
  public void injectMembers(ZhenRenDingDanModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ZhenRenDingDanModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ZhenRenDingDanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
