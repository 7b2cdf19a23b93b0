/*
 * Dagger factory that yields a LongSpeechListModel. get() pulls a DanWorksFragmentModel from the
 * injected provider and passes it through DanWorksFragmentModule.provideDanWorksModel, which
 * returns that same object as the interface type.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.mvp.model.DanWorksFragmentModel;

public final class DanWorksProvidesFactory implements dagger.internal.Factory<com.velvovan.dubbingking.contract.LongSpeechListModel> {
  private final DanWorksFragmentModule module;

  private final javax.inject.Provider<DanWorksFragmentModel> modelProvider;

  public DanWorksProvidesFactory(DanWorksFragmentModule module,
      javax.inject.Provider<DanWorksFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.velvovan.dubbingking.contract.LongSpeechListModel get() {
    // A model is requested from modelProvider on every get(); whether that is a new instance
    // depends on the provider's scope.
    return provideValue(module, modelProvider.get());
  }

  public static DanWorksProvidesFactory create(DanWorksFragmentModule module,
      javax.inject.Provider<DanWorksFragmentModel> modelProvider) {
    return new DanWorksProvidesFactory(module, modelProvider);
  }

  public static com.velvovan.dubbingking.contract.LongSpeechListModel provideValue(
      DanWorksFragmentModule instance, DanWorksFragmentModel model) {
    // checkNotNull throws NullPointerException on a null result. Because provideDanWorksModel
    // returns its argument, that can only happen when the provider supplied null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideDanWorksModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
