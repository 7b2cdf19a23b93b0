/*
 * Supplies the ShareView kept by a ZhenRenDingDanModule2 through Dagger's Factory interface. It
 * throws a NullPointerException with the quoted message if the view is null.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.ShareView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZhenRenDingDanModuleProvidesFactory implements Factory<ShareView> {
    /**
     * Consulted on each get(); the view itself is never stored in this factory.
     */
    private final ZhenRenDingDanModule2 module;

    public ZhenRenDingDanModuleProvidesFactory(ZhenRenDingDanModule2 module) {
        this.module = module;
    }

    @Override
    public ShareView get() {
        // A null given to the module's constructor surfaces here, not at construction.
        return Preconditions.checkNotNull(
                module.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ZhenRenDingDanModuleProvidesFactory create(ZhenRenDingDanModule2 module) {
        return new ZhenRenDingDanModuleProvidesFactory(module);
    }

    /**
     * Proxies {@link ZhenRenDingDanModule2#provideComponent()}.
     */
    public static ShareView proxyProvideComponent(ZhenRenDingDanModule2 instance) {
        // Static counterpart of get() that takes the module as a parameter.
        return Preconditions.checkNotNull(
                instance.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
