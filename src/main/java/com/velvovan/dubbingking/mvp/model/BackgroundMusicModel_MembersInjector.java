/*
 * Injects the Gson and Application fields into an already constructed BackgroundMusicModel, either
 * together through injectMembers, which reads both providers, or individually through the static
 * helpers the factory calls.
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
public final class BackgroundMusicModel_MembersInjector implements MembersInjector<BackgroundMusicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BackgroundMusicModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BackgroundMusicModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BackgroundMusicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Each call asks the providers again, so whether the same Gson or Application is reused depends
  // on how those providers are scoped.
  @Override
  public void injectMembers(BackgroundMusicModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the package-visible field directly; a null value simply leaves the field null.
  public static void injectMGson(BackgroundMusicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BackgroundMusicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
