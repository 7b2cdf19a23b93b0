/*
 * Takes a MoreModel from its Provider, runs it through MoreModule.bindModel and returns it as a
 * TtsTokenModel. It throws a NullPointerException if the result is null.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.TtsTokenModel;
import com.velvovan.dubbingking.mvp.model.MoreModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoreBindingFactory implements Factory<TtsTokenModel> {
    private final MoreModule module;

    /**
     * Asked once per get(); this factory itself keeps no instance.
     */
    private final Provider<MoreModel> modelProvider;

    public MoreBindingFactory(MoreModule module, Provider<MoreModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TtsTokenModel get() {
        // MoreModule.bindModel returns its argument unchanged, so the null check in effect guards
        // the provider's output.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MoreBindingFactory create(MoreModule module, Provider<MoreModel> modelProvider) {
        return new MoreBindingFactory(module, modelProvider);
    }

    /**
     * Proxies {@link MoreModule#bindModel(MoreModel)}.
     */
    public static TtsTokenModel proxyBindModel(MoreModule instance, MoreModel model) {
        // Static entry for callers that already have the model.
        return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
