/*
 * Builds SelectAnchorModel objects for dependency injection. get() constructs the model with the
 * repository manager, then sets its Gson and Application fields through
 * SelectAnchorModel_MembersInjector. The providers are fixed when the factory is created and read
 * once per get() call, and every call produces a new model.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAnchorModel_Factory implements Factory<SelectAnchorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectAnchorModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectAnchorModel get() {
    // getSelectType needs only the repository manager passed here, so it works before the
    // following lines set mGson and mApplication.
    SelectAnchorModel instance = new SelectAnchorModel(repositoryManagerProvider.get());
    SelectAnchorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectAnchorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectAnchorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectAnchorModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model that can already call getSelectType but has null mGson and mApplication until
   * they are set through SelectAnchorModel_MembersInjector.
   */
  public static SelectAnchorModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectAnchorModel(repositoryManager);
  }
}
