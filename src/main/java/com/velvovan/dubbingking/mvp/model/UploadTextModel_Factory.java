/*
 * Builds UploadTextModel instances on request: get constructs the model from a repository manager
 * and then sets its Gson and Application through UploadTextModel_MembersInjector's static setters.
 * The three providers are kept for the factory's lifetime and each is queried once per get.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class UploadTextModel_Factory implements Factory<UploadTextModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadTextModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order is fixed: construct first, inject second. The fields are still null while the
   * constructor runs, so the model must not read them there.
   */
  @Override
  public UploadTextModel get() {
    UploadTextModel instance = newInstance(repositoryManagerProvider.get());
    UploadTextModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UploadTextModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UploadTextModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UploadTextModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; a caller using this directly must inject
   * Gson and Application itself.
   */
  public static UploadTextModel newInstance(IRepositoryManager repositoryManager) {
    return new UploadTextModel(repositoryManager);
  }
}
