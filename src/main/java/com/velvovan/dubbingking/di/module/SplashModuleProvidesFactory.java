/*
 * Supplies the RechargeRecordsView that SplashModule.provideComponent() returns, through Dagger's
 * Factory interface. It throws a NullPointerException with the quoted message if the view is null.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.RechargeRecordsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModuleProvidesFactory implements Factory<RechargeRecordsView> {
    /**
     * Queried on each get(); this factory stores no view of its own.
     */
    private final SplashModule module;

    public SplashModuleProvidesFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public RechargeRecordsView get() {
        return Preconditions.checkNotNull(
                module.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SplashModuleProvidesFactory create(SplashModule module) {
        return new SplashModuleProvidesFactory(module);
    }

    /**
     * Proxies {@link SplashModule#provideComponent()}.
     */
    public static RechargeRecordsView proxyProvideComponent(SplashModule instance) {
        // Same check as get(), callable without a factory instance.
        return Preconditions.checkNotNull(
                instance.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
