/*
 * Supplies the RealPersonView stored in an AnchorDetailsModule through Dagger's Factory interface.
 * It throws a NullPointerException with the quoted message when the module holds null.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.RealPersonView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnchorDetailsModuleProvidesFactory implements Factory<RealPersonView> {
    private final AnchorDetailsModule module;

    public AnchorDetailsModuleProvidesFactory(AnchorDetailsModule module) {
        this.module = module;
    }

    @Override
    public RealPersonView get() {
        // A module built with a null view passes construction but fails here, on the first
        // request.
        return Preconditions.checkNotNull(
                module.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AnchorDetailsModuleProvidesFactory create(AnchorDetailsModule module) {
        return new AnchorDetailsModuleProvidesFactory(module);
    }

    /**
     * Proxies {@link AnchorDetailsModule#provideComponent()}.
     */
    public static RealPersonView proxyProvideComponent(AnchorDetailsModule instance) {
        // Static form of get() for callers that hold the module directly.
        return Preconditions.checkNotNull(
                instance.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
