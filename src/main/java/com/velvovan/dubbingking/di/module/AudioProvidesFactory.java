/*
 * Dagger factory that supplies the DubbingView returned by OneModule.getComponent(). Nothing is
 * cached here: each get() asks the module again. A null from the module makes checkNotNull throw a
 * NullPointerException with the message shown.
 */
package com.velvovan.dubbingking.di.module;

public final class AudioProvidesFactory implements dagger.internal.Factory<com.velvovan.dubbingking.contract.DubbingView> {
  private final OneModule module;

  public AudioProvidesFactory(OneModule module) {
    this.module = module;
  }

  @Override
  public com.velvovan.dubbingking.contract.DubbingView get() {
    return provideValue(module);
  }

  public static AudioProvidesFactory create(OneModule module) {
    return new AudioProvidesFactory(module);
  }

  public static com.velvovan.dubbingking.contract.DubbingView provideValue(OneModule module) {
    return dagger.internal.Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
