/*
 * Writes a Gson and the Application into an existing ZhenrenPeiyinPayModel. injectMembers draws
 * one value per stored Provider and hands it to a static setter; ZhenrenPeiyinPayModel_Factory
 * reuses these setters right after construction.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ZhenrenPeiyinPayModel_MembersInjector implements MembersInjector<ZhenrenPeiyinPayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZhenrenPeiyinPayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ZhenrenPeiyinPayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ZhenrenPeiyinPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Nothing is cached between calls: both providers are queried each time and the fields are
   * overwritten.
   */
  @Override
  public void injectMembers(ZhenrenPeiyinPayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ZhenrenPeiyinPayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ZhenrenPeiyinPayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
