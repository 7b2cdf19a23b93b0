/*
 * Builds RealWorksFragmentModel objects for dependency injection. get() constructs the model with
 * the repository manager, then sets its Gson and Application fields through
 * RealWorksFragmentModel_MembersInjector. The providers are fixed when the factory is created and
 * read once per get() call, and every call creates a new model.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealWorksFragmentModel_Factory implements Factory<RealWorksFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealWorksFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealWorksFragmentModel get() {
    // The model must be constructed before field injection because the setters write into this
    // instance; in between, mGson and mApplication are null because the class gives them no
    // initial value.
    RealWorksFragmentModel instance = new RealWorksFragmentModel(repositoryManagerProvider.get());
    RealWorksFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealWorksFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealWorksFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealWorksFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so mGson and mApplication remain null on the returned model
   * unless the caller assigns them through the injector's static methods.
   */
  public static RealWorksFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new RealWorksFragmentModel(repositoryManager);
  }
}
