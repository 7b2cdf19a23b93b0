/*
 * Obtains a SyntheticDubbingDraftModel from its Provider, passes it through
 * SyntheticDubbingDraftModule.bindModel and returns it typed as DownloadModel. It throws a
 * NullPointerException if the result is null.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.DownloadModel;
import com.velvovan.dubbingking.mvp.model.SyntheticDubbingDraftModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyntheticDubbingDraftBindingFactory implements Factory<DownloadModel> {
    private final SyntheticDubbingDraftModule module;

    /**
     * Asked on every get(); this factory keeps no instance, so whether callers share one draft
     * model depends on this provider.
     */
    private final Provider<SyntheticDubbingDraftModel> modelProvider;

    public SyntheticDubbingDraftBindingFactory(SyntheticDubbingDraftModule module, Provider<SyntheticDubbingDraftModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public DownloadModel get() {
        // SyntheticDubbingDraftModule.bindModel returns its argument unchanged, so in practice
        // this check tests the provider's output.
        return Preconditions.checkNotNull(
                module.bindModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SyntheticDubbingDraftBindingFactory create(SyntheticDubbingDraftModule module, Provider<SyntheticDubbingDraftModel> modelProvider) {
        return new SyntheticDubbingDraftBindingFactory(module, modelProvider);
    }

    /**
     * Proxies {@link SyntheticDubbingDraftModule#bindModel(SyntheticDubbingDraftModel)}.
     */
    public static DownloadModel proxyBindModel(SyntheticDubbingDraftModule instance, SyntheticDubbingDraftModel model) {
        // Static form for callers that already hold both the module and a model, which bypasses
        // the Provider.
        return Preconditions.checkNotNull(
                instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
