/*
 * Builds SignInModel objects through Dagger's Factory interface. The constructor only stores the
 * three providers. get() first asks the repository manager provider for a value and constructs the
 * model with it. It then reads the Gson and Application providers and writes both fields through
 * SignInModel_MembersInjector's static setters. Each get() call creates a new SignInModel and
 * reads every provider exactly once.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInModel_Factory implements Factory<SignInModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Wraps the providers without reading any of them, so nothing is resolved until get() runs.
   */
  public static SignInModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SignInModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the Gson and Application fields are left for the caller to set.
   */
  public static SignInModel newInstance(IRepositoryManager repositoryManager) {
    return new SignInModel(repositoryManager);
  }

  @Override
  public SignInModel get() {
    // Construction has to come first because both setters write fields on an existing instance.
    SignInModel instance = newInstance(repositoryManagerProvider.get());
    SignInModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SignInModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
