/*
 * Produces LiveVoiceOrderDetailsModel instances for Dagger. It constructs each one with the
 * repository manager and then sets its Gson and Application fields through
 * LiveVoiceOrderDetailsModel_MembersInjector. The providers are stored at creation and read once
 * per get(), so repeated calls give distinct injected objects.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class LiveVoiceOrderDetailsModel_Factory implements Factory<LiveVoiceOrderDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVoiceOrderDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveVoiceOrderDetailsModel get() {
    // The fields are filled only after the constructor returns, so the LiveVoiceOrderDetailsModel
    // constructor cannot use mGson or mApplication.
    LiveVoiceOrderDetailsModel instance = newInstance(repositoryManagerProvider.get());
    LiveVoiceOrderDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveVoiceOrderDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the providers as given and does not resolve any of them here.
   */
  public static LiveVoiceOrderDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveVoiceOrderDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the object with only the repository manager, so the Gson and Application fields stay
   * null.
   */
  public static LiveVoiceOrderDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new LiveVoiceOrderDetailsModel(repositoryManager);
  }
}
