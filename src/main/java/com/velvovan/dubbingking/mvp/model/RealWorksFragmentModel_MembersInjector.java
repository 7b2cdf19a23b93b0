/*
 * Sets Gson and Application on an existing RealWorksFragmentModel by writing its package-visible
 * fields. injectMembers takes one value from each stored provider and hands it to the matching
 * static setter. RealWorksFragmentModel_Factory calls the same setters directly after
 * construction.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealWorksFragmentModel_MembersInjector implements MembersInjector<RealWorksFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealWorksFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RealWorksFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RealWorksFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RealWorksFragmentModel instance) {
    // Providers are read on each injectMembers call, so a second injection overwrites both fields
    // with whatever the providers supply at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RealWorksFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RealWorksFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
