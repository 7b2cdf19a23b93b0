/*
 * Creates MoreRealPersonModel instances for Dagger: get() calls newInstance with the repository
 * manager, then sets mGson and mApplication through MoreRealPersonModel_MembersInjector before
 * returning. Every get() call reads each provider once and builds a new model.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MoreRealPersonModel_Factory implements Factory<MoreRealPersonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreRealPersonModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MoreRealPersonModel get() {
    // The constructor receives only the repository manager; mGson and mApplication are assigned
    // after it returns, so they are null inside it.
    MoreRealPersonModel instance = newInstance(repositoryManagerProvider.get());
    MoreRealPersonModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MoreRealPersonModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MoreRealPersonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MoreRealPersonModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Used on its own, this yields a model whose mGson and mApplication stay null until the injector
   * runs.
   */
  public static MoreRealPersonModel newInstance(IRepositoryManager repositoryManager) {
    return new MoreRealPersonModel(repositoryManager);
  }
}
