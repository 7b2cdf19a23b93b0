/*
 * Places a Gson and the Application into an existing WorksModel. injectMembers obtains one value
 * per stored Provider and writes each through a static setter that WorksModel_Factory also uses
 * after construction.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class WorksModel_MembersInjector implements MembersInjector<WorksModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorksModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorksModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorksModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried on each call, so injecting twice replaces the earlier values.
   */
  @Override
  public void injectMembers(WorksModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WorksModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      WorksModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
