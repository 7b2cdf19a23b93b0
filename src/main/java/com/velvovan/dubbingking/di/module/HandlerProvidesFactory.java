/*
 * Dagger factory that supplies the VoiceView returned by VipModule.getComponent(). Every get()
 * calls the module again rather than keeping a result. A null from the module makes checkNotNull
 * throw a NullPointerException carrying the message shown.
 */
package com.velvovan.dubbingking.di.module;

public final class HandlerProvidesFactory implements dagger.internal.Factory<com.velvovan.dubbingking.contract.VoiceView> {
  private final VipModule module;

  public HandlerProvidesFactory(VipModule module) {
    this.module = module;
  }

  @Override
  public com.velvovan.dubbingking.contract.VoiceView get() {
    return provideValue(module);
  }

  public static HandlerProvidesFactory create(VipModule module) {
    return new HandlerProvidesFactory(module);
  }

  public static com.velvovan.dubbingking.contract.VoiceView provideValue(VipModule module) {
    return dagger.internal.Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
