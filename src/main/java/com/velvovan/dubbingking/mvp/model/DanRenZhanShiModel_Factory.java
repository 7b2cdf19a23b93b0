/*
 * Supplies DanRenZhanShiModel instances. get() passes a repository manager from its provider into
 * the constructor, then fills mGson and mApplication from the other two providers via
 * DanRenZhanShiModel_MembersInjector's static methods. The providers are captured once at
 * construction, and each get() call builds a separate model.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DanRenZhanShiModel_Factory implements Factory<DanRenZhanShiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DanRenZhanShiModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DanRenZhanShiModel get() {
    // The model has to exist before its fields can be written, so the constructor call comes
    // first.
    DanRenZhanShiModel instance = new DanRenZhanShiModel(repositoryManagerProvider.get());
    DanRenZhanShiModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DanRenZhanShiModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DanRenZhanShiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DanRenZhanShiModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the given repository manager alone, so both injected fields remain
   * unset.
   */
  public static DanRenZhanShiModel newInstance(IRepositoryManager repositoryManager) {
    return new DanRenZhanShiModel(repositoryManager);
  }
}
