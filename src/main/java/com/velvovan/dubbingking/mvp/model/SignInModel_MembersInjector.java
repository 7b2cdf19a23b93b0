/*
 * Sets the Gson and Application fields on a SignInModel that has already been built. injectMembers
 * takes one value from each provider and passes it to the matching static setter.
 * SignInModel_Factory calls those same setters with its own providers, so both routes write the
 * two fields the same way.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInModel_MembersInjector implements MembersInjector<SignInModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SignInModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SignInModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SignInModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly on the instance, so SignInModel must keep it non-private. No null
   * check is made, so a null Gson is stored as null.
   */
  public static void injectMGson(SignInModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SignInModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
