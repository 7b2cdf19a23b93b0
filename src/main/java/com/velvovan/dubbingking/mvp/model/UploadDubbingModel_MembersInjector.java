/*
 * Sets the two injectable fields of an existing UploadDubbingModel, a Gson and the Application,
 * after the object has been built. injectMembers takes one value from each stored Provider and
 * writes it through the static setters, which a factory can also call directly.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class UploadDubbingModel_MembersInjector implements MembersInjector<UploadDubbingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadDubbingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UploadDubbingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UploadDubbingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are asked again on every call and nothing is cached here, so a second call
   * overwrites the fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(UploadDubbingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UploadDubbingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UploadDubbingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
