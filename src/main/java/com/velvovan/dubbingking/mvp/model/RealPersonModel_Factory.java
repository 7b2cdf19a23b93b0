/*
 * Builds RealPersonModel objects for dependency injection. get() constructs the model with the
 * repository manager, then sets the Gson and Application fields through
 * RealPersonModel_MembersInjector. The three providers are stored at construction and read once
 * per get() call, and each call returns a new model.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealPersonModel_Factory implements Factory<RealPersonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealPersonModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealPersonModel get() {
    // Constructor injection must come before the field setters, which need an existing object;
    // until they run, mGson and mApplication are null because the class gives them no initial
    // value.
    RealPersonModel instance = new RealPersonModel(repositoryManagerProvider.get());
    RealPersonModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealPersonModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealPersonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealPersonModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; mGson and mApplication stay null unless
   * the caller sets them, for example through RealPersonModel_MembersInjector.
   */
  public static RealPersonModel newInstance(IRepositoryManager repositoryManager) {
    return new RealPersonModel(repositoryManager);
  }
}
