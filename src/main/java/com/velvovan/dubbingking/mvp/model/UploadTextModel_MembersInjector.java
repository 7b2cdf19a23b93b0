/*
 * Fills the Gson and Application fields of an already-constructed UploadTextModel. injectMembers
 * draws one value from each stored Provider and hands it to a static setter; the same setters are
 * reused by the factory right after construction.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class UploadTextModel_MembersInjector implements MembersInjector<UploadTextModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadTextModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UploadTextModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UploadTextModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call queries both providers anew, so repeated injection replaces the existing fields
   * rather than keeping the first values.
   */
  @Override
  public void injectMembers(UploadTextModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so the factory can set the field without creating an injector instance.
   */
  public static void injectMGson(UploadTextModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UploadTextModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
