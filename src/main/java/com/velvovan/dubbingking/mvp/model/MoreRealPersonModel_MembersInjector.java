/*
 * Assigns mGson and mApplication on an existing MoreRealPersonModel, either from its providers in
 * injectMembers or from values passed to the static methods, which MoreRealPersonModel_Factory
 * calls right after construction.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MoreRealPersonModel_MembersInjector implements MembersInjector<MoreRealPersonModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreRealPersonModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MoreRealPersonModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MoreRealPersonModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MoreRealPersonModel instance) {
    // Each call reads fresh values from the providers and overwrites whatever the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MoreRealPersonModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MoreRealPersonModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
