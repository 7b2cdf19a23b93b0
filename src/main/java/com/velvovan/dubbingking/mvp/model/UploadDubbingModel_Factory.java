/*
 * Supplies UploadDubbingModel objects through Dagger's Factory interface. get() constructs the
 * model with the repository manager, which the model uses to reach FunctionService. It then sets
 * the Gson and Application fields through UploadDubbingModel_MembersInjector. Each call returns a
 * new UploadDubbingModel and reads every provider once.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadDubbingModel_Factory implements Factory<UploadDubbingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadDubbingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Stores the providers in a new factory without reading any of them.
   */
  public static UploadDubbingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UploadDubbingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only; the Gson and Application fields are assigned later by get() or by
   * the injector.
   */
  public static UploadDubbingModel newInstance(IRepositoryManager repositoryManager) {
    return new UploadDubbingModel(repositoryManager);
  }

  @Override
  public UploadDubbingModel get() {
    // The instance has to exist before the two setters can write to it.
    UploadDubbingModel instance = newInstance(repositoryManagerProvider.get());
    UploadDubbingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UploadDubbingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
