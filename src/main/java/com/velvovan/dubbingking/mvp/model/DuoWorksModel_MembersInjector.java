/*
 * Assigns mGson and mApplication on a DuoWorksModel after it has been built. injectMembers draws
 * one value from each stored provider per call. The static setters perform single field writes and
 * are also used by DuoWorksModel_Factory.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DuoWorksModel_MembersInjector implements MembersInjector<DuoWorksModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DuoWorksModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DuoWorksModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DuoWorksModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DuoWorksModel instance) {
    // Because the providers are asked on every call, repeated injection overwrites both fields
    // with fresh results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DuoWorksModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DuoWorksModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
