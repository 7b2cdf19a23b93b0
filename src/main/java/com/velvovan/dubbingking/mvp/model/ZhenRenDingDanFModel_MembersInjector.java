/*
 * Fills the Gson and Application fields of an existing ZhenRenDingDanFModel. injectMembers takes
 * one value from each stored Provider and writes it through a static setter;
 * ZhenRenDingDanFModel_Factory calls the same setters after construction.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ZhenRenDingDanFModel_MembersInjector implements MembersInjector<ZhenRenDingDanFModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZhenRenDingDanFModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ZhenRenDingDanFModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ZhenRenDingDanFModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again and overwrites the fields, so nothing from an earlier
   * injection is kept.
   */
  @Override
  public void injectMembers(ZhenRenDingDanFModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ZhenRenDingDanFModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ZhenRenDingDanFModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
