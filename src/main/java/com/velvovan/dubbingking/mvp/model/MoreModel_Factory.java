/*
 * Creates MoreModel instances for Dagger: get() calls newInstance with the repository manager,
 * then sets mGson and mApplication through MoreModel_MembersInjector before returning. Every get()
 * call reads each provider once and builds a new model.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MoreModel_Factory implements Factory<MoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MoreModel get() {
    // The constructor receives only the repository manager; the other two fields are assigned
    // after it returns and are null inside it.
    MoreModel instance = newInstance(repositoryManagerProvider.get());
    MoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MoreModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MoreModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Used on its own, this yields a model whose mGson and mApplication stay null.
   */
  public static MoreModel newInstance(IRepositoryManager repositoryManager) {
    return new MoreModel(repositoryManager);
  }
}
