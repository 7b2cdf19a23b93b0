/*
 * Gets a PreviewModel from its Provider, passes it through PreviewModule.bindModel and returns it
 * typed as RegisterModel. It fails with a NullPointerException when that result is null.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.RegisterModel;
import com.velvovan.dubbingking.mvp.model.PreviewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreviewBindingFactory implements Factory<RegisterModel> {
    private final PreviewModule module;

    /**
     * Consulted on every get(); the factory caches nothing, so reuse of one model depends on this
     * provider.
     */
    private final Provider<PreviewModel> modelProvider;

    public PreviewBindingFactory(PreviewModule module, Provider<PreviewModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RegisterModel get() {
        // PreviewModule.bindModel is an identity step, so only a null from the provider can trip
        // this check.
        return Preconditions.checkNotNull(
                module.bindModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PreviewBindingFactory create(PreviewModule module, Provider<PreviewModel> modelProvider) {
        return new PreviewBindingFactory(module, modelProvider);
    }

    /**
     * Proxies {@link PreviewModule#bindModel(PreviewModel)}.
     */
    public static RegisterModel proxyBindModel(PreviewModule instance, PreviewModel model) {
        // Static variant for a model already in hand.
        return Preconditions.checkNotNull(
                instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
