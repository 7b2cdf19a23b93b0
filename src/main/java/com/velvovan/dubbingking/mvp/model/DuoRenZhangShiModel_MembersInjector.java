/*
 * Writes Gson and Application values into a DuoRenZhangShiModel that already exists. injectMembers
 * reads each of its two providers once per call and passes the results to the static setters.
 * DuoRenZhangShiModel_Factory calls those setters directly after construction.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DuoRenZhangShiModel_MembersInjector implements MembersInjector<DuoRenZhangShiModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DuoRenZhangShiModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DuoRenZhangShiModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DuoRenZhangShiModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DuoRenZhangShiModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment: it replaces any earlier value, and passing null leaves the field null.
   */
  public static void injectMGson(DuoRenZhangShiModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DuoRenZhangShiModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
