/*
 * Populates the Gson and Application fields of a LiveVoiceOrderModel that already exists.
 * injectMembers reads both providers and calls the static setters, and LiveVoiceOrderModel_Factory
 * invokes those same setters after it constructs an instance.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class LiveVoiceOrderModel_MembersInjector implements MembersInjector<LiveVoiceOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVoiceOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveVoiceOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveVoiceOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveVoiceOrderModel instance) {
    // Gson is injected before Application, and each call draws new provider values and overwrites
    // the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct field write works only while the field is package-visible.
   */
  public static void injectMGson(LiveVoiceOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveVoiceOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
