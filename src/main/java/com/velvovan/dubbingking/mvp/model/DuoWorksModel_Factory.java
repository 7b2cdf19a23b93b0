/*
 * Produces DuoWorksModel objects. get() passes a repository manager from its provider to the
 * constructor, then fills mGson and mApplication from the other providers via
 * DuoWorksModel_MembersInjector's static setters. All three providers are captured once, and each
 * get() builds a separate model from their current values.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuoWorksModel_Factory implements Factory<DuoWorksModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DuoWorksModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DuoWorksModel get() {
    // The object has to exist before its fields can be written, hence the constructor call first.
    DuoWorksModel instance = new DuoWorksModel(repositoryManagerProvider.get());
    DuoWorksModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DuoWorksModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DuoWorksModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DuoWorksModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model from the supplied repository manager only, so the two injected fields
   * stay unset.
   */
  public static DuoWorksModel newInstance(IRepositoryManager repositoryManager) {
    return new DuoWorksModel(repositoryManager);
  }
}
