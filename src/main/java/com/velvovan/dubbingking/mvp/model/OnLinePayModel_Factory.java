/*
 * Dagger factory for OnLinePayModel: get() constructs the model with the repository manager, then
 * sets Gson and Application through OnLinePayModel_MembersInjector's static setters. The providers
 * are kept from construction and queried on each get(), so the factory itself never reuses an
 * instance.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnLinePayModel_Factory implements Factory<OnLinePayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OnLinePayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OnLinePayModel get() {
    // Constructor injection comes first because the members injector needs an existing instance to
    // write into.
    OnLinePayModel instance = new OnLinePayModel(repositoryManagerProvider.get());
    OnLinePayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OnLinePayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OnLinePayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OnLinePayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until something
   * assigns them.
   */
  public static OnLinePayModel newInstance(IRepositoryManager repositoryManager) {
    return new OnLinePayModel(repositoryManager);
  }
}
