/*
 * Assigns the mGson and mApplication fields of a DanRenZhanShiModel after construction.
 * injectMembers reads its two providers once each per call and hands the values to the static
 * setters. DanRenZhanShiModel_Factory uses those setters without going through an injector
 * instance.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DanRenZhanShiModel_MembersInjector implements MembersInjector<DanRenZhanShiModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DanRenZhanShiModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DanRenZhanShiModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DanRenZhanShiModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DanRenZhanShiModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment that replaces any previous value, including with null when null is
   * passed.
   */
  public static void injectMGson(DanRenZhanShiModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DanRenZhanShiModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
