/*
 * Dagger factory that supplies the AnchorView returned by LocalMusicModule.getComponent(). The
 * module is queried afresh on every get() and nothing is stored here. If the module yields null,
 * checkNotNull throws a NullPointerException with the given message.
 */
package com.velvovan.dubbingking.di.module;

public final class ServiceProvidesFactory implements dagger.internal.Factory<com.velvovan.dubbingking.contract.AnchorView> {
  private final LocalMusicModule module;

  public ServiceProvidesFactory(LocalMusicModule module) {
    this.module = module;
  }

  @Override
  public com.velvovan.dubbingking.contract.AnchorView get() {
    return provideValue(module);
  }

  public static ServiceProvidesFactory create(LocalMusicModule module) {
    return new ServiceProvidesFactory(module);
  }

  public static com.velvovan.dubbingking.contract.AnchorView provideValue(LocalMusicModule module) {
    return dagger.internal.Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
