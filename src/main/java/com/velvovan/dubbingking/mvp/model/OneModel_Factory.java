/*
 * Dagger factory for OneModel that runs constructor injection with the repository manager, then
 * field injection of Gson and Application via OneModel_MembersInjector's static setters. Each
 * get() reads all three providers again and returns a new model.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneModel_Factory implements Factory<OneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OneModel get() {
    OneModel instance = new OneModel(repositoryManagerProvider.get());
    // Gson is injected before Application, and both come after the constructor, so OneModel's
    // constructor cannot rely on them.
    OneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with no field injection applied.
   */
  public static OneModel newInstance(IRepositoryManager repositoryManager) {
    return new OneModel(repositoryManager);
  }
}
