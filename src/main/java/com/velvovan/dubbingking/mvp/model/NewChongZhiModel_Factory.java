/*
 * Dagger factory that builds a NewChongZhiModel in two steps. The repository manager is passed to
 * the constructor, and Gson and Application are then set as fields through the members injector's
 * static setters. The three providers are stored at construction and read again on every get(), so
 * each call produces a new, fully populated instance.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewChongZhiModel_Factory implements Factory<NewChongZhiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewChongZhiModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewChongZhiModel get() {
    // Fields are set after the constructor returns, so the constructor itself must not read mGson
    // or mApplication.
    NewChongZhiModel instance = new NewChongZhiModel(repositoryManagerProvider.get());
    NewChongZhiModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewChongZhiModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewChongZhiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewChongZhiModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null here.
   */
  public static NewChongZhiModel newInstance(IRepositoryManager repositoryManager) {
    return new NewChongZhiModel(repositoryManager);
  }
}
