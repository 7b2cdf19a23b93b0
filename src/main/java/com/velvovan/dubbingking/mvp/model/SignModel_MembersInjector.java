/*
 * Fills the Gson and Application fields of an existing SignModel. injectMembers reads one value
 * from each provider and hands it to the matching static setter. SignModel_Factory calls those
 * same setters directly, so either route leaves the model with the same two fields written.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignModel_MembersInjector implements MembersInjector<SignModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SignModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SignModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SignModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight to the field, which is why SignModel keeps it package-visible. A null argument
   * is stored as given.
   */
  public static void injectMGson(SignModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SignModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
