/*
 * Builds SelectAnchor1Model objects for dependency injection. get() constructs the model from the
 * repository manager, then sets its Gson and Application fields through
 * SelectAnchor1Model_MembersInjector. The three providers are stored at construction and read once
 * per get() call, and each call returns a new model.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAnchor1Model_Factory implements Factory<SelectAnchor1Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectAnchor1Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectAnchor1Model get() {
    // The constructor supplies the repository manager that getSelectAnchor uses, so network calls
    // work even before the next two lines set mGson and mApplication.
    SelectAnchor1Model instance = new SelectAnchor1Model(repositoryManagerProvider.get());
    SelectAnchor1Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectAnchor1Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectAnchor1Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectAnchor1Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose getSelectAnchor already works, since it needs only the repository
   * manager, but whose mGson and mApplication stay null until set through the injector.
   */
  public static SelectAnchor1Model newInstance(IRepositoryManager repositoryManager) {
    return new SelectAnchor1Model(repositoryManager);
  }
}
