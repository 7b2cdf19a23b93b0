/*
 * Supplies JiaoChengVoiceModel objects to Dagger. It passes the repository manager into the
 * constructor and then sets mGson and mApplication via JiaoChengVoiceModel_MembersInjector.
 * Because the providers are asked again on every get(), each call returns a new instance with its
 * fields already filled.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class JiaoChengVoiceModel_Factory implements Factory<JiaoChengVoiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JiaoChengVoiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JiaoChengVoiceModel get() {
    // The constructor runs before either field is set, so mGson and mApplication are null
    // throughout construction.
    JiaoChengVoiceModel instance = newInstance(repositoryManagerProvider.get());
    JiaoChengVoiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JiaoChengVoiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the three providers unresolved until get() is called.
   */
  public static JiaoChengVoiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JiaoChengVoiceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Yields an instance without field injection, leaving mGson and mApplication null until a caller
   * sets them.
   */
  public static JiaoChengVoiceModel newInstance(IRepositoryManager repositoryManager) {
    return new JiaoChengVoiceModel(repositoryManager);
  }
}
