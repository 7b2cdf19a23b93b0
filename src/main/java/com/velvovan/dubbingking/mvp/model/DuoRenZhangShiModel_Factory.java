/*
 * Builds DuoRenZhangShiModel instances. get() hands a repository manager from the first provider
 * to the constructor, then writes a Gson and an Application into the new object with
 * DuoRenZhangShiModel_MembersInjector's static methods. The providers are fixed at construction,
 * and every get() queries them anew and returns a fresh model.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuoRenZhangShiModel_Factory implements Factory<DuoRenZhangShiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DuoRenZhangShiModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DuoRenZhangShiModel get() {
    // Construction must precede the field writes, since they operate on the created instance.
    DuoRenZhangShiModel instance = new DuoRenZhangShiModel(repositoryManagerProvider.get());
    DuoRenZhangShiModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DuoRenZhangShiModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DuoRenZhangShiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DuoRenZhangShiModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the providers entirely, so the returned model has mGson and mApplication still unset.
   */
  public static DuoRenZhangShiModel newInstance(IRepositoryManager repositoryManager) {
    return new DuoRenZhangShiModel(repositoryManager);
  }
}
