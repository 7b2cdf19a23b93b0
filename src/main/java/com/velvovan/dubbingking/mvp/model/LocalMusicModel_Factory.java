/*
 * Delivers LocalMusicModel instances to Dagger. Each one is constructed with the repository
 * manager, and then its Gson and Application fields are set via LocalMusicModel_MembersInjector.
 * Because the stored providers are read on every get(), each call returns a separate, injected
 * object.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class LocalMusicModel_Factory implements Factory<LocalMusicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocalMusicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocalMusicModel get() {
    // Construction comes before injection, so mGson and mApplication are unavailable inside the
    // LocalMusicModel constructor.
    LocalMusicModel instance = newInstance(repositoryManagerProvider.get());
    LocalMusicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocalMusicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them.
   */
  public static LocalMusicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocalMusicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model without its injected fields, and both stay null until they are set
   * elsewhere.
   */
  public static LocalMusicModel newInstance(IRepositoryManager repositoryManager) {
    return new LocalMusicModel(repositoryManager);
  }
}
