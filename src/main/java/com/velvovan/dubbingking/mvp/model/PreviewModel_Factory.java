/*
 * Builds PreviewModel objects for dependency injection. get() constructs the model from the
 * repository-manager provider, then fills its Gson and Application fields through
 * PreviewModel_MembersInjector. The three providers are fixed at construction and queried again on
 * every get() call, and each call creates a new model.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewModel_Factory implements Factory<PreviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PreviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PreviewModel get() {
    // The constructor must run first because the field setters below need an existing instance;
    // until they run, this class has not set mGson or mApplication.
    PreviewModel instance = new PreviewModel(repositoryManagerProvider.get());
    PreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PreviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PreviewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so a caller that takes this path must set mGson and
   * mApplication itself, for example through the injector's static methods.
   */
  public static PreviewModel newInstance(IRepositoryManager repositoryManager) {
    return new PreviewModel(repositoryManager);
  }
}
