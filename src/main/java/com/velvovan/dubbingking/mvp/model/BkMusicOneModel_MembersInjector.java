/*
 * Fills the mGson and mApplication fields of a BkMusicOneModel that already exists. An injector
 * instance holds two providers and reads each of them once per injectMembers call. The static
 * injectMGson and injectMApplication each do a single direct field write, and
 * BkMusicOneModel_Factory calls them right after construction.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BkMusicOneModel_MembersInjector implements MembersInjector<BkMusicOneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BkMusicOneModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BkMusicOneModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BkMusicOneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BkMusicOneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment, so it overwrites any earlier value, including with null when null is
   * passed.
   */
  public static void injectMGson(BkMusicOneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BkMusicOneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
