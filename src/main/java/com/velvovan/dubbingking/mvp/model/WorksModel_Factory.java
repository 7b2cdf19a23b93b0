/*
 * Creates WorksModel instances: get constructs the model with a repository manager, then sets Gson
 * and Application via WorksModel_MembersInjector's static setters. The three providers are stored
 * once and each is queried on every get.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class WorksModel_Factory implements Factory<WorksModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorksModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Constructor first, injection after; the two fields are null during construction and filled
   * only before the instance is returned.
   */
  @Override
  public WorksModel get() {
    WorksModel instance = newInstance(repositoryManagerProvider.get());
    WorksModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorksModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorksModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorksModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with just its repository manager; the Gson and Application fields remain
   * null until injected.
   */
  public static WorksModel newInstance(IRepositoryManager repositoryManager) {
    return new WorksModel(repositoryManager);
  }
}
