/*
 * Dagger factory that yields a RegisterAccountModel. get() obtains a SignInModel from the injected
 * provider and passes it through SignInActivityModule.provideSignInModel, which returns the same
 * object as the interface type.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.mvp.model.SignInModel;

public final class SignInProvidesFactory implements dagger.internal.Factory<com.velvovan.dubbingking.contract.RegisterAccountModel> {
  private final SignInActivityModule module;

  private final javax.inject.Provider<SignInModel> modelProvider;

  public SignInProvidesFactory(SignInActivityModule module,
      javax.inject.Provider<SignInModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.velvovan.dubbingking.contract.RegisterAccountModel get() {
    // The provider is consulted on every call; this factory holds only the module and the
    // provider.
    return provideValue(module, modelProvider.get());
  }

  public static SignInProvidesFactory create(SignInActivityModule module,
      javax.inject.Provider<SignInModel> modelProvider) {
    return new SignInProvidesFactory(module, modelProvider);
  }

  public static com.velvovan.dubbingking.contract.RegisterAccountModel provideValue(
      SignInActivityModule instance, SignInModel model) {
    // Because provideSignInModel returns its argument, checkNotNull throws only when the provider
    // itself supplied null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideSignInModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
