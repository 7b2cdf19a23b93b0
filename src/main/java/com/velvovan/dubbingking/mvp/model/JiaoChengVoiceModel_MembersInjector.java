/*
 * Injects Gson and Application into a JiaoChengVoiceModel that already exists. injectMembers pulls
 * a value from each provider and hands it to the matching static setter, and
 * JiaoChengVoiceModel_Factory calls those same setters right after construction.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class JiaoChengVoiceModel_MembersInjector implements MembersInjector<JiaoChengVoiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JiaoChengVoiceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JiaoChengVoiceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new JiaoChengVoiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(JiaoChengVoiceModel instance) {
    // Gson is assigned before Application, and repeated calls fetch new provider values and
    // overwrite the old ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The assignment reaches the field directly, which depends on the field being visible within
   * this package.
   */
  public static void injectMGson(JiaoChengVoiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(JiaoChengVoiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
