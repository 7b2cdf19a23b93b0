/*
 * Supplies the TimerView that MineModule.provideComponent() returns, through Dagger's Factory
 * interface, and rejects a null result with a NullPointerException.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.TimerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModuleProvidesFactory implements Factory<TimerView> {
    /**
     * Queried on each get(); no view is cached in this factory, so it always reflects what the
     * module currently returns.
     */
    private final MineModule module;

    public MineModuleProvidesFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public TimerView get() {
        return Preconditions.checkNotNull(
                module.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MineModuleProvidesFactory create(MineModule module) {
        return new MineModuleProvidesFactory(module);
    }

    /**
     * Proxies {@link MineModule#provideComponent()}.
     */
    public static TimerView proxyProvideComponent(MineModule instance) {
        // Same check as get(), reachable without building a factory.
        return Preconditions.checkNotNull(
                instance.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
