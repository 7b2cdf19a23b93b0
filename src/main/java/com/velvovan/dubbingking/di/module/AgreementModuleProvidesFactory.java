/*
 * Supplies the ReportView held by an AgreementModule through Dagger's Factory interface, and
 * rejects a null result with a NullPointerException.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.ReportView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgreementModuleProvidesFactory implements Factory<ReportView> {
    /**
     * Each get() asks this module's provideComponent() again; the factory keeps no copy of the
     * view.
     */
    private final AgreementModule module;

    public AgreementModuleProvidesFactory(AgreementModule module) {
        this.module = module;
    }

    @Override
    public ReportView get() {
        // Routes through the static proxy so that both entry points share one null check and its
        // message.
        return proxyProvideComponent(module);
    }

    public static AgreementModuleProvidesFactory create(AgreementModule module) {
        return new AgreementModuleProvidesFactory(module);
    }

    /**
     * Proxies {@link AgreementModule#provideComponent()}.
     */
    public static ReportView proxyProvideComponent(AgreementModule instance) {
        return Preconditions.checkNotNull(
                instance.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
