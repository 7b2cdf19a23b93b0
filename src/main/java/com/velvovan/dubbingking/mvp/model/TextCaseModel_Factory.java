/*
 * Supplies TextCaseModel objects through Dagger's Factory interface. get() constructs the model
 * from the repository manager provider. It then writes the Gson and Application values through
 * TextCaseModel_MembersInjector. Each call returns a new TextCaseModel and reads each of the three
 * providers once.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextCaseModel_Factory implements Factory<TextCaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextCaseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Stores the providers in a new factory; none of them is read here.
   */
  public static TextCaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TextCaseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; the Gson and Application fields are left for get() or the injector to fill.
   */
  public static TextCaseModel newInstance(IRepositoryManager repositoryManager) {
    return new TextCaseModel(repositoryManager);
  }

  @Override
  public TextCaseModel get() {
    // Construction precedes the setters because they write onto this instance.
    TextCaseModel instance = newInstance(repositoryManagerProvider.get());
    TextCaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TextCaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
