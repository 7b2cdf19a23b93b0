package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.mvp.model.DanWorksFragmentModel;

/**
 * Produces the LongSpeechListModel by handing a DanWorksFragmentModel from modelProvider to
 * provideDanWorksModel, which returns that same object unchanged.
 */
public final class DanWorksProvidesFactory implements c.c.b_2<com.velvovan.dubbingking.contract.LongSpeechListModel> {
  private final DanWorksFragmentModule module;

  private final d.a.a_2<DanWorksFragmentModel> modelProvider;

  public DanWorksProvidesFactory(DanWorksFragmentModule module,
      d.a.a_2<DanWorksFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.velvovan.dubbingking.contract.LongSpeechListModel get() {
    // The model is fetched from the provider on each call, and nothing is cached in this factory.
    return provideValue(module, modelProvider.get());
  }

  public static DanWorksProvidesFactory create(DanWorksFragmentModule module,
      d.a.a_2<DanWorksFragmentModel> modelProvider) {
    return new DanWorksProvidesFactory(module, modelProvider);
  }

  public static com.velvovan.dubbingking.contract.LongSpeechListModel provideValue(
      DanWorksFragmentModule instance, DanWorksFragmentModel model) {
    return c.c.d_2.c(instance.provideDanWorksModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
