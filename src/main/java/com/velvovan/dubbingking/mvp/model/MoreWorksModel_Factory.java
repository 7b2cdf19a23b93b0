/*
 * Creates MoreWorksModel instances for Dagger: get() calls newInstance with the repository
 * manager, then sets mGson and mApplication through MoreWorksModel_MembersInjector before
 * returning. Every get() call reads each provider once and builds a new model.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MoreWorksModel_Factory implements Factory<MoreWorksModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreWorksModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MoreWorksModel get() {
    // The constructor receives only the repository manager; mGson and mApplication are assigned
    // after it returns, so they are null inside it.
    MoreWorksModel instance = newInstance(repositoryManagerProvider.get());
    MoreWorksModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MoreWorksModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MoreWorksModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MoreWorksModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model built by newInstance alone keeps null mGson and mApplication until the injector runs
   * on it.
   */
  public static MoreWorksModel newInstance(IRepositoryManager repositoryManager) {
    return new MoreWorksModel(repositoryManager);
  }
}
