/*
 * Supplies the RegisterView held by a PreviewModule through Dagger's Factory interface. It throws
 * a NullPointerException with the quoted message if the view is null.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.RegisterView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewModuleProvidesFactory implements Factory<RegisterView> {
    private final PreviewModule module;

    public PreviewModuleProvidesFactory(PreviewModule module) {
        this.module = module;
    }

    @Override
    public RegisterView get() {
        // Each call reads the module afresh, so a null view from its constructor fails here.
        return Preconditions.checkNotNull(
                module.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PreviewModuleProvidesFactory create(PreviewModule module) {
        return new PreviewModuleProvidesFactory(module);
    }

    /**
     * Proxies {@link PreviewModule#provideComponent()}.
     */
    public static RegisterView proxyProvideComponent(PreviewModule instance) {
        // Static form of get() that takes the module as a parameter.
        return Preconditions.checkNotNull(
                instance.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
