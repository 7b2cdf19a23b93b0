/*
 * Completes field injection on an AnchorDetailsModel that already exists: injectMembers fetches a
 * Gson and an Application from its providers and writes them, while the static helpers let the
 * factory write values it obtained itself.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnchorDetailsModel_MembersInjector implements MembersInjector<AnchorDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnchorDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AnchorDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AnchorDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AnchorDetailsModel instance) {
    // The two writes are independent; Gson goes first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct field assignment works because the fields are package-visible and this class sits in
  // the same package.
  public static void injectMGson(AnchorDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AnchorDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
