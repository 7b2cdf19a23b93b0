/*
 * Assigns the Gson and Application fields on an already constructed TextCaseOneModel.
 * injectMembers draws one value from each provider and passes it to the matching static setter.
 * TextCaseOneModel_Factory uses those same setters with its own providers, so both routes leave
 * the fields written identically.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextCaseOneModel_MembersInjector implements MembersInjector<TextCaseOneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextCaseOneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TextCaseOneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TextCaseOneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TextCaseOneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, so TextCaseOneModel has to keep the field non-private; a null argument is
   * stored unchanged.
   */
  public static void injectMGson(TextCaseOneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TextCaseOneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
