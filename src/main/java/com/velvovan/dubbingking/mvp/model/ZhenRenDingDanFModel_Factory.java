/*
 * Produces ZhenRenDingDanFModel instances: get constructs the model from the repository manager
 * provider and then sets Gson and Application through ZhenRenDingDanFModel_MembersInjector's
 * static setters. The providers are held for the factory's lifetime, and each get queries every
 * one of them once.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ZhenRenDingDanFModel_Factory implements Factory<ZhenRenDingDanFModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZhenRenDingDanFModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction comes before injection, so the two fields are null during the constructor; the
   * repository manager, which the request method needs, is set by the constructor.
   */
  @Override
  public ZhenRenDingDanFModel get() {
    ZhenRenDingDanFModel instance = newInstance(repositoryManagerProvider.get());
    ZhenRenDingDanFModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ZhenRenDingDanFModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ZhenRenDingDanFModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZhenRenDingDanFModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose request method already works through the repository manager, but whose
   * Gson and Application fields are still unset.
   */
  public static ZhenRenDingDanFModel newInstance(IRepositoryManager repositoryManager) {
    return new ZhenRenDingDanFModel(repositoryManager);
  }
}
