/*
 * Dagger factory for OrderPaymentModel that stores providers for the repository manager, Gson and
 * Application. On each get() it builds a new model through the constructor, then fills the two
 * fields through OrderPaymentModel_MembersInjector's static setters. The factory holds no instance
 * between calls, so any reuse must come from outside it.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPaymentModel_Factory implements Factory<OrderPaymentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderPaymentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderPaymentModel get() {
    // The repository manager is resolved first because the injector can only write into an
    // instance that already exists.
    OrderPaymentModel instance = new OrderPaymentModel(repositoryManagerProvider.get());
    OrderPaymentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderPaymentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderPaymentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderPaymentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication remain null.
   */
  public static OrderPaymentModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderPaymentModel(repositoryManager);
  }
}
