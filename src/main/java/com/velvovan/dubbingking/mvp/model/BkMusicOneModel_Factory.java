/*
 * Builds BkMusicOneModel objects on request. get() takes a repository manager from its provider
 * and passes it to the constructor. It then takes a Gson and an Application from their providers
 * and writes them into the new object's fields, using the static setters of
 * BkMusicOneModel_MembersInjector. The three providers are fixed at construction, and every get()
 * queries them again and returns a new model.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BkMusicOneModel_Factory implements Factory<BkMusicOneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BkMusicOneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BkMusicOneModel get() {
    // The constructor must run before the two field writes, because those writes need an existing
    // instance to set.
    BkMusicOneModel instance = new BkMusicOneModel(repositoryManagerProvider.get());
    BkMusicOneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BkMusicOneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BkMusicOneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BkMusicOneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the given repository manager only and uses no provider, so mGson and
   * mApplication stay unset on the returned object.
   */
  public static BkMusicOneModel newInstance(IRepositoryManager repositoryManager) {
    return new BkMusicOneModel(repositoryManager);
  }
}
