/*
 * Assigns the Gson and Application fields on an already built SyntheticDubbingDraftModel.
 * injectMembers pulls one value from each provider and passes it to the matching static setter.
 * SyntheticDubbingDraftModel_Factory calls the same setters with its own providers, so both ways
 * of filling the model write the same two fields.
 */
package com.velvovan.dubbingking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyntheticDubbingDraftModel_MembersInjector implements MembersInjector<SyntheticDubbingDraftModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SyntheticDubbingDraftModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SyntheticDubbingDraftModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SyntheticDubbingDraftModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SyntheticDubbingDraftModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the field directly on the instance, so the model must keep it non-private; a null value
   * is stored unchanged.
   */
  public static void injectMGson(SyntheticDubbingDraftModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SyntheticDubbingDraftModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
