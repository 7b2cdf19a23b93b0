/*
 * Supplies the CacheView held by a SyntheticDubbingDraftModule through Dagger's Factory interface.
 * It throws a NullPointerException with the quoted message if the view is null.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.CacheView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 配音草稿
 */
public final class SyntheticDubbingDraftModuleProvidesFactory implements Factory<CacheView> {
    /**
     * Each get() reads this module again; nothing is cached here.
     */
    private final SyntheticDubbingDraftModule module;

    public SyntheticDubbingDraftModuleProvidesFactory(SyntheticDubbingDraftModule module) {
        this.module = module;
    }

    @Override
    public CacheView get() {
        // A null view passed to the module's constructor is not caught there and fails only at
        // this point.
        return Preconditions.checkNotNull(
                module.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SyntheticDubbingDraftModuleProvidesFactory create(SyntheticDubbingDraftModule module) {
        return new SyntheticDubbingDraftModuleProvidesFactory(module);
    }

    /**
     * Proxies {@link SyntheticDubbingDraftModule#provideComponent()}.
     */
    public static CacheView proxyProvideComponent(SyntheticDubbingDraftModule instance) {
        // Static twin of get() that takes the module as a parameter.
        return Preconditions.checkNotNull(
                instance.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
