/*
 * Writes Gson and Application into an existing LiveVoiceOrderDetailsModel. injectMembers resolves
 * both providers and passes the values to the static setters, which
 * LiveVoiceOrderDetailsModel_Factory reuses immediately after construction so that both paths set
 * the fields the same way.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class LiveVoiceOrderDetailsModel_MembersInjector implements MembersInjector<LiveVoiceOrderDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVoiceOrderDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveVoiceOrderDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveVoiceOrderDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveVoiceOrderDetailsModel instance) {
    // Provider values are fetched again on each call, Gson first, and they replace any earlier
    // field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the field, which requires the field to keep package access and this class
   * to stay in the same package.
   */
  public static void injectMGson(LiveVoiceOrderDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveVoiceOrderDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
