/*
 * Assigns mGson and mApplication on an existing MoreModel, either from its providers in
 * injectMembers or from values passed to the static methods, which MoreModel_Factory calls right
 * after construction.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MoreModel_MembersInjector implements MembersInjector<MoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MoreModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MoreModel instance) {
    // Each call reads fresh values from the providers and overwrites whatever the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
