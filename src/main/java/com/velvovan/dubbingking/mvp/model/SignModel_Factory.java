/*
 * Supplies SignModel objects through Dagger's Factory interface. get() builds the model from the
 * repository manager, which SignModel needs for its Retrofit call. It then fills mGson and
 * mApplication through SignModel_MembersInjector. Every call constructs a new SignModel and reads
 * each of the three providers once.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignModel_Factory implements Factory<SignModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static entry point that stores the providers without reading them.
   */
  public static SignModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SignModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor call alone; the two fields are set afterwards, either by get() or by the injector.
   */
  public static SignModel newInstance(IRepositoryManager repositoryManager) {
    return new SignModel(repositoryManager);
  }

  @Override
  public SignModel get() {
    SignModel instance = newInstance(repositoryManagerProvider.get());
    // The setters run after construction because they write onto the finished instance.
    SignModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SignModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
