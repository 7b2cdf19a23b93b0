/*
 * Supplies the SearchView2 returned by DuoWorksModule.provideComponent() through Dagger's Factory
 * interface, and rejects a null result.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.SearchView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DuoWorksModuleProvidesFactory implements Factory<SearchView2> {
    /**
     * Each get() calls back into this module; nothing is cached here.
     */
    private final DuoWorksModule module;

    public DuoWorksModuleProvidesFactory(DuoWorksModule module) {
        this.module = module;
    }

    @Override
    public SearchView2 get() {
        // Delegates to the static proxy so that both entry points share one null check and its
        // message.
        return proxyProvideComponent(module);
    }

    public static DuoWorksModuleProvidesFactory create(DuoWorksModule module) {
        return new DuoWorksModuleProvidesFactory(module);
    }

    /**
     * Proxies {@link DuoWorksModule#provideComponent()}.
     */
    public static SearchView2 proxyProvideComponent(DuoWorksModule instance) {
        return Preconditions.checkNotNull(
                instance.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
