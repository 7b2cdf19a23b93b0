/*
 * Produces SyntheticDubbingDraftModel objects through Dagger's Factory interface. The three
 * providers are stored at construction. get() uses the repository manager to construct the model,
 * then writes the Gson and Application values through SyntheticDubbingDraftModel_MembersInjector's
 * static setters. Every get() call returns a new model and reads each provider once, in the order
 * repository manager, Gson, Application.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyntheticDubbingDraftModel_Factory implements Factory<SyntheticDubbingDraftModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SyntheticDubbingDraftModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds the factory around the providers without resolving any of them.
   */
  public static SyntheticDubbingDraftModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SyntheticDubbingDraftModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model only; callers of this method must set the Gson and Application fields
   * themselves.
   */
  public static SyntheticDubbingDraftModel newInstance(
      IRepositoryManager repositoryManager) {
    return new SyntheticDubbingDraftModel(repositoryManager);
  }

  @Override
  public SyntheticDubbingDraftModel get() {
    // The instance must exist before the setters can write its fields.
    SyntheticDubbingDraftModel instance = newInstance(repositoryManagerProvider.get());
    SyntheticDubbingDraftModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SyntheticDubbingDraftModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
