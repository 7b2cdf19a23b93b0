/*
 * Assigns Gson and Application to an existing LocalMusicModel. injectMembers resolves each
 * provider once and forwards the values to the static setters, which LocalMusicModel_Factory also
 * calls directly after construction.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class LocalMusicModel_MembersInjector implements MembersInjector<LocalMusicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocalMusicModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocalMusicModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocalMusicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LocalMusicModel instance) {
    // Each call fetches new values, Gson first, and overwrites whatever the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the field directly, relying on it not being private and on this class sharing its
   * package.
   */
  public static void injectMGson(LocalMusicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocalMusicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
