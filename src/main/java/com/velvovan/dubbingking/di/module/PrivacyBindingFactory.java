/*
 * Obtains a PrivacyModel from its Provider, passes it through PrivacyModule.bindModel and returns
 * it as a TtsModel. It throws a NullPointerException if the result is null.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.TtsModel;
import com.velvovan.dubbingking.mvp.model.PrivacyModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrivacyBindingFactory implements Factory<TtsModel> {
    private final PrivacyModule module;

    /**
     * Invoked on each get(); any sharing of one PrivacyModel is up to this provider.
     */
    private final Provider<PrivacyModel> modelProvider;

    public PrivacyBindingFactory(PrivacyModule module, Provider<PrivacyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TtsModel get() {
        // PrivacyModule.bindModel returns what it is given, so a null can only come from the
        // provider.
        return Preconditions.checkNotNull(
                module.bindModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PrivacyBindingFactory create(PrivacyModule module, Provider<PrivacyModel> modelProvider) {
        return new PrivacyBindingFactory(module, modelProvider);
    }

    /**
     * Proxies {@link PrivacyModule#bindModel(PrivacyModel)}.
     */
    public static TtsModel proxyBindModel(PrivacyModule instance, PrivacyModel model) {
        // Static entry for a caller that already holds the model.
        return Preconditions.checkNotNull(
                instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
