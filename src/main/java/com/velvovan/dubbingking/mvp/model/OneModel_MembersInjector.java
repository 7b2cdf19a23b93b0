/*
 * Writes Gson and Application into OneModel's package-private fields, either through
 * injectMembers, which resolves both providers, or through the static setters that
 * OneModel_Factory calls directly. Because the fields are written directly, OneModel and this
 * class must share a package.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneModel_MembersInjector implements MembersInjector<OneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OneModel instance) {
    // Repeated calls fetch new provider values and overwrite the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
