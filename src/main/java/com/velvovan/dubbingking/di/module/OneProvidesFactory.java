package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.mvp.model.OneModel;

/**
 * Builds TtsModel2 by passing a OneModel from the injected provider through OneModule.bindModel.
 */
public final class OneProvidesFactory implements c.c.b_2<com.velvovan.dubbingking.contract.TtsModel2> {
  private final OneModule module;

  private final d.a.a_2<OneModel> modelProvider;

  public OneProvidesFactory(OneModule module, d.a.a_2<OneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.velvovan.dubbingking.contract.TtsModel2 get() {
    // A fresh modelProvider.get() runs on every call, so whether the model is shared depends on
    // the provider's own scoping.
    return provideValue(module, modelProvider.get());
  }

  public static OneProvidesFactory create(OneModule module,
      d.a.a_2<OneModel> modelProvider) {
    return new OneProvidesFactory(module, modelProvider);
  }

  public static com.velvovan.dubbingking.contract.TtsModel2 provideValue(OneModule instance,
      OneModel model) {
    return c.c.d_2.c(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
