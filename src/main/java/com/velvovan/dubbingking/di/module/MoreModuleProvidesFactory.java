/*
 * Supplies the VoiceTypeView kept by a MoreModule through Dagger's Factory interface. It throws a
 * NullPointerException with the quoted message if the view is null.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.VoiceTypeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreModuleProvidesFactory implements Factory<VoiceTypeView> {
    private final MoreModule module;

    public MoreModuleProvidesFactory(MoreModule module) {
        this.module = module;
    }

    @Override
    public VoiceTypeView get() {
        // A null view passed to the MoreModule constructor goes unnoticed until this call.
        return Preconditions.checkNotNull(
                module.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MoreModuleProvidesFactory create(MoreModule module) {
        return new MoreModuleProvidesFactory(module);
    }

    /**
     * Proxies {@link MoreModule#provideComponent()}.
     */
    public static VoiceTypeView proxyProvideComponent(MoreModule instance) {
        // Static counterpart to get() that takes the module directly.
        return Preconditions.checkNotNull(
                instance.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
