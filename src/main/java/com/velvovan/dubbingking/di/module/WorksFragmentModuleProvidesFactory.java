/*
 * Each get() asks the single module held since construction, with nothing cached here. The static
 * proxy lets the same null-checked call be made without a factory instance.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.WalletView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps WorksFragmentModule.provideDelegate() as a Factory of WalletView.
 */
public final class WorksFragmentModuleProvidesFactory implements Factory<WalletView> {
    private final WorksFragmentModule module;

    public WorksFragmentModuleProvidesFactory(WorksFragmentModule module) {
        this.module = module;
    }

    @Override
    public WalletView get() {
        // Every call returns whatever that one module instance yields at that moment.
        return proxyProvideDelegate(module);
    }

    public static WorksFragmentModuleProvidesFactory create(WorksFragmentModule module) {
        return new WorksFragmentModuleProvidesFactory(module);
    }

    /**
     * Proxies {@link WorksFragmentModule#provideDelegate()}.
     */
    public static WalletView proxyProvideDelegate(WorksFragmentModule instance) {
        // A null delegate fails here with a NullPointerException instead of being passed on as a
        // WalletView.
        return Preconditions.checkNotNull(
                instance.provideDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
