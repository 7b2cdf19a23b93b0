/*
 * Sets Gson and Application on an already constructed SelectAnchor1Model by assigning its
 * package-visible fields directly. injectMembers reads one value from each stored provider and
 * delegates to the two static setters, which SelectAnchor1Model_Factory also calls right after
 * construction.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAnchor1Model_MembersInjector implements MembersInjector<SelectAnchor1Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectAnchor1Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectAnchor1Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectAnchor1Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectAnchor1Model instance) {
    // Each call reads the providers again, so repeated injection replaces both fields with the
    // providers' current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectAnchor1Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectAnchor1Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
