/*
 * Creates TextCaseOneModel objects through Dagger's Factory interface. The constructor keeps three
 * providers. get() constructs the model from the repository manager, then assigns the Gson and
 * Application values through TextCaseOneModel_MembersInjector's static setters. Each call yields a
 * new TextCaseOneModel and reads each provider once.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextCaseOneModel_Factory implements Factory<TextCaseOneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextCaseOneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static TextCaseOneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TextCaseOneModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the two injected fields still have to be set afterwards.
   */
  public static TextCaseOneModel newInstance(IRepositoryManager repositoryManager) {
    return new TextCaseOneModel(repositoryManager);
  }

  @Override
  public TextCaseOneModel get() {
    // The model is built first because the field setters need the instance.
    TextCaseOneModel instance = newInstance(repositoryManagerProvider.get());
    TextCaseOneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TextCaseOneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
