/*
 * Sets Gson and Application on an already constructed RealPersonModel by assigning its
 * package-visible fields directly. injectMembers reads one value from each stored provider and
 * delegates to the two static setters, which RealPersonModel_Factory also calls right after
 * construction.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealPersonModel_MembersInjector implements MembersInjector<RealPersonModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealPersonModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RealPersonModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RealPersonModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RealPersonModel instance) {
    // Both providers are queried on every injectMembers call, so injecting the same model again
    // replaces both fields with the providers' current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RealPersonModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RealPersonModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
