/*
 * Builds LongVoiceModel instances for Dagger in two steps: get() constructs the model with the
 * repository manager, then sets its Gson and Application fields through
 * LongVoiceModel_MembersInjector. Each get() call reads every provider once and creates a new
 * model.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class LongVoiceModel_Factory implements Factory<LongVoiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LongVoiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LongVoiceModel get() {
    // Fields are injected only after the constructor returns, so LongVoiceModel's constructor sees
    // mGson and mApplication as null.
    LongVoiceModel instance = newInstance(repositoryManagerProvider.get());
    LongVoiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LongVoiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LongVoiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LongVoiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model built by newInstance alone keeps null mGson and mApplication until the injector runs
   * on it.
   */
  public static LongVoiceModel newInstance(IRepositoryManager repositoryManager) {
    return new LongVoiceModel(repositoryManager);
  }
}
