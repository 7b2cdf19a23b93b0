/*
 * Fills the mGson and mApplication fields of an existing DanWorksFragmentModel. injectMembers
 * takes one value from each held provider per call. The static setters do plain field writes and
 * are shared with DanWorksFragmentModel_Factory.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DanWorksFragmentModel_MembersInjector implements MembersInjector<DanWorksFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DanWorksFragmentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DanWorksFragmentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DanWorksFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DanWorksFragmentModel instance) {
    // Providers are queried on every call, so a second injection replaces both fields with the
    // providers' current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DanWorksFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DanWorksFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
