/*
 * Performs field injection for OnLinePayModel, writing Gson and Application into its
 * package-private fields. The instance method reads both providers on each call. The static
 * setters let the factory inject values it has already resolved without building an injector.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLinePayModel_MembersInjector implements MembersInjector<OnLinePayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OnLinePayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Equivalent to the public constructor; it only wraps that call.
   */
  public static MembersInjector<OnLinePayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OnLinePayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OnLinePayModel instance) {
    // Each call to injectMembers overwrites the values injected before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OnLinePayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OnLinePayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
