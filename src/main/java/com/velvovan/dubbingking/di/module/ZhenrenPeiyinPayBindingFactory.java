/*
 * Gets a ZhenrenPeiyinPayModel from its Provider, passes it through
 * ZhenrenPeiyinPayModule.bindModel and returns it as a NoticeModel. It throws a
 * NullPointerException if the result is null.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.NoticeModel;
import com.velvovan.dubbingking.mvp.model.ZhenrenPeiyinPayModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ZhenrenPeiyinPayBindingFactory implements Factory<NoticeModel> {
    private final ZhenrenPeiyinPayModule module;

    /**
     * Asked on every get(); whether one model is shared across calls depends on this provider,
     * since the factory stores none.
     */
    private final Provider<ZhenrenPeiyinPayModel> modelProvider;

    public ZhenrenPeiyinPayBindingFactory(ZhenrenPeiyinPayModule module, Provider<ZhenrenPeiyinPayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NoticeModel get() {
        // ZhenrenPeiyinPayModule.bindModel is an identity step, so this check in effect tests the
        // provider's result.
        return Preconditions.checkNotNull(
                module.bindModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ZhenrenPeiyinPayBindingFactory create(ZhenrenPeiyinPayModule module, Provider<ZhenrenPeiyinPayModel> modelProvider) {
        return new ZhenrenPeiyinPayBindingFactory(module, modelProvider);
    }

    /**
     * Proxies {@link ZhenrenPeiyinPayModule#bindModel(ZhenrenPeiyinPayModel)}.
     */
    public static NoticeModel proxyBindModel(ZhenrenPeiyinPayModule instance, ZhenrenPeiyinPayModel model) {
        // Static variant for a model that is already built.
        return Preconditions.checkNotNull(
                instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
