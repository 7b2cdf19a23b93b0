/*
 * Creates LiveVoiceOrderModel objects for Dagger. The repository manager is handed to the
 * constructor, and then LiveVoiceOrderModel_MembersInjector's setters supply Gson and Application.
 * Since the providers are consulted on every get(), each call returns a new instance with both
 * fields set.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class LiveVoiceOrderModel_Factory implements Factory<LiveVoiceOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVoiceOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveVoiceOrderModel get() {
    // Both fields are injected only after the constructor, so the constructor itself still sees
    // them as null.
    LiveVoiceOrderModel instance = newInstance(repositoryManagerProvider.get());
    LiveVoiceOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveVoiceOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, and resolution waits until get().
   */
  public static LiveVoiceOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveVoiceOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model that has not received field injection, with mGson and mApplication left null.
   */
  public static LiveVoiceOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new LiveVoiceOrderModel(repositoryManager);
  }
}
