/*
 * Fills the mGson and mApplication fields of an already built MoreWorksModel. injectMembers reads
 * one value from each provider and assigns it. The static inject methods let the factory assign
 * values it already holds.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MoreWorksModel_MembersInjector implements MembersInjector<MoreWorksModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreWorksModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MoreWorksModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MoreWorksModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MoreWorksModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and in this package; a later
   * call overwrites an earlier value.
   */
  public static void injectMGson(MoreWorksModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MoreWorksModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
