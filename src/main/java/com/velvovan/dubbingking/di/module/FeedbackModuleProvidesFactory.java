/*
 * Supplies the DownloadView held by a FeedbackModule through Dagger's Factory interface. It throws
 * a NullPointerException with the quoted message if the view is null.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.DownloadView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 意见反馈
 */
public final class FeedbackModuleProvidesFactory implements Factory<DownloadView> {
    private final FeedbackModule module;

    public FeedbackModuleProvidesFactory(FeedbackModule module) {
        this.module = module;
    }

    @Override
    public DownloadView get() {
        // A null view given to the FeedbackModule constructor is caught only here, when the view
        // is first requested.
        return Preconditions.checkNotNull(
                module.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedbackModuleProvidesFactory create(FeedbackModule module) {
        return new FeedbackModuleProvidesFactory(module);
    }

    /**
     * Proxies {@link FeedbackModule#provideComponent()}.
     */
    public static DownloadView proxyProvideComponent(FeedbackModule instance) {
        // Static twin of get() that takes the module as an argument.
        return Preconditions.checkNotNull(
                instance.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
