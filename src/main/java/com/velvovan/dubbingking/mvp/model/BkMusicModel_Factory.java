/*
 * Dagger factory for the fragment-scoped BkMusicModel: get() constructs it with a repository
 * manager, then assigns Gson and Application via BkMusicModel_MembersInjector.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BkMusicModel_Factory implements Factory<BkMusicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BkMusicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BkMusicModel get() {
    // Field injection needs an existing object, so construction comes first; each get() produces a
    // new model from fresh provider values.
    BkMusicModel instance = newInstance(repositoryManagerProvider.get());
    BkMusicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BkMusicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only keeps the three providers; they are first queried in get().
  public static BkMusicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BkMusicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor injection alone; the Gson and Application fields remain null here until something
  // else sets them.
  public static BkMusicModel newInstance(IRepositoryManager repositoryManager) {
    return new BkMusicModel(repositoryManager);
  }
}
