/*
 * Each get() forwards to the held ZhenrenPeiyinPayModule through the static proxy, so the null
 * check runs on every call. Nothing is cached, so repeated calls return whatever provideComponent
 * yields each time.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.TtsTokenView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps ZhenrenPeiyinPayModule.provideComponent() as a Factory of TtsTokenView.
 */
public final class ZhenrenPeiyinPayModuleProvidesFactory implements Factory<TtsTokenView> {
    private final ZhenrenPeiyinPayModule module;

    public ZhenrenPeiyinPayModuleProvidesFactory(ZhenrenPeiyinPayModule module) {
        this.module = module;
    }

    @Override
    public TtsTokenView get() {
        return proxyProvideComponent(module);
    }

    public static ZhenrenPeiyinPayModuleProvidesFactory create(ZhenrenPeiyinPayModule module) {
        return new ZhenrenPeiyinPayModuleProvidesFactory(module);
    }

    /**
     * Proxies {@link ZhenrenPeiyinPayModule#provideComponent()}.
     */
    public static TtsTokenView proxyProvideComponent(ZhenrenPeiyinPayModule instance) {
        // Throws NullPointerException with this message when provideComponent returns null, so
        // consumers of TtsTokenView never receive null from this factory.
        return Preconditions.checkNotNull(
                instance.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
