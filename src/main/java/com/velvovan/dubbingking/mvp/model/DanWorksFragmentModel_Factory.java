/*
 * Creates DanWorksFragmentModel objects. get() gives a repository manager from its provider to the
 * constructor, then injects a Gson and an Application through
 * DanWorksFragmentModel_MembersInjector's static setters. The three providers are stored when the
 * factory is built, and each get() queries them again and returns a new model.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DanWorksFragmentModel_Factory implements Factory<DanWorksFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DanWorksFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DanWorksFragmentModel get() {
    // The constructor runs first because the field writes below need an existing instance.
    DanWorksFragmentModel instance = new DanWorksFragmentModel(repositoryManagerProvider.get());
    DanWorksFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DanWorksFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DanWorksFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DanWorksFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so no provider is touched and both injected fields stay unset.
   */
  public static DanWorksFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new DanWorksFragmentModel(repositoryManager);
  }
}
