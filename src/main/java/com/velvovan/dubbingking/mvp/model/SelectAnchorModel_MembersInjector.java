/*
 * Sets Gson and Application on an existing SelectAnchorModel by writing its package-visible
 * fields. injectMembers reads one value from each stored provider and passes it to the matching
 * static setter. SelectAnchorModel_Factory calls the same setters directly after construction.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAnchorModel_MembersInjector implements MembersInjector<SelectAnchorModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectAnchorModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectAnchorModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectAnchorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectAnchorModel instance) {
    // The providers are consulted on every injectMembers call, so injecting again overwrites both
    // fields with fresh provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectAnchorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectAnchorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
