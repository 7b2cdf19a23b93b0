/*
 * Builds ZhenRenDingDanModel instances: get creates the model from a repository manager and then
 * injects Gson and Application through ZhenRenDingDanModel_MembersInjector's static setters. All
 * three providers are kept for the factory's lifetime and queried once on every get.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ZhenRenDingDanModel_Factory implements Factory<ZhenRenDingDanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZhenRenDingDanModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Injection follows construction, so the fields are null while the constructor runs and are set
   * only before the instance is returned.
   */
  @Override
  public ZhenRenDingDanModel get() {
    ZhenRenDingDanModel instance = newInstance(repositoryManagerProvider.get());
    ZhenRenDingDanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ZhenRenDingDanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ZhenRenDingDanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZhenRenDingDanModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with its repository manager alone; a direct caller must set Gson and
   * Application afterwards.
   */
  public static ZhenRenDingDanModel newInstance(IRepositoryManager repositoryManager) {
    return new ZhenRenDingDanModel(repositoryManager);
  }
}
