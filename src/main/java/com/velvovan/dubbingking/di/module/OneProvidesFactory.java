/*
 * Feeds Dagger a TtsTokenModel. Each get() draws a value from modelProvider first, then hands it
 * to the module, and the module's result is null-checked before it is returned.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.mvp.model.OneModel;

/**
 * Builds TtsTokenModel by passing a OneModel from the injected provider through OneModule.bindModel.
 */
public final class OneProvidesFactory implements dagger.internal.Factory<com.velvovan.dubbingking.contract.TtsTokenModel> {
  private final OneModule module;

  private final javax.inject.Provider<OneModel> modelProvider;

  public OneProvidesFactory(OneModule module, javax.inject.Provider<OneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.velvovan.dubbingking.contract.TtsTokenModel get() {
    // modelProvider.get() runs on every call, so this factory keeps no model of its own between
    // calls.
    return provideValue(module, modelProvider.get());
  }

  public static OneProvidesFactory create(OneModule module,
      javax.inject.Provider<OneModel> modelProvider) {
    // create only wraps the constructor with the same two arguments.
    return new OneProvidesFactory(module, modelProvider);
  }

  public static com.velvovan.dubbingking.contract.TtsTokenModel provideValue(OneModule instance,
      OneModel model) {
    // Any null returned by bindModel makes checkNotNull throw NullPointerException with the
    // message shown, instead of passing null on to the dependent.
    return dagger.internal.Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
