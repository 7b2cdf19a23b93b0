/*
 * Creates ZhenrenPeiyinPayModel instances: get constructs the model from the repository manager
 * provider and then writes Gson and Application via ZhenrenPeiyinPayModel_MembersInjector's static
 * setters. The three providers are stored as given and each get asks every one of them once.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ZhenrenPeiyinPayModel_Factory implements Factory<ZhenrenPeiyinPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZhenrenPeiyinPayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The model is constructed before its fields are injected, so its constructor cannot read mGson
   * or mApplication; both are set before get returns.
   */
  @Override
  public ZhenrenPeiyinPayModel get() {
    ZhenrenPeiyinPayModel instance = newInstance(repositoryManagerProvider.get());
    ZhenrenPeiyinPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ZhenrenPeiyinPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ZhenrenPeiyinPayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZhenrenPeiyinPayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without injecting anything beyond the repository manager; Gson and
   * Application stay null until set.
   */
  public static ZhenrenPeiyinPayModel newInstance(IRepositoryManager repositoryManager) {
    return new ZhenrenPeiyinPayModel(repositoryManager);
  }
}
