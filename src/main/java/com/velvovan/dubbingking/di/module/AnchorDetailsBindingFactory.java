/*
 * Turns an AnchorDetailsModel obtained from a Provider into a RealPersonModel2 by passing it
 * through AnchorDetailsModule.bindModel. It throws a NullPointerException carrying the quoted
 * message if that step yields null.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.RealPersonModel2;
import com.velvovan.dubbingking.mvp.model.AnchorDetailsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnchorDetailsBindingFactory implements Factory<RealPersonModel2> {
    private final AnchorDetailsModule module;

    /**
     * Asked once per get(), so whether callers share one model depends on this provider, not on
     * this factory.
     */
    private final Provider<AnchorDetailsModel> modelProvider;

    public AnchorDetailsBindingFactory(AnchorDetailsModule module, Provider<AnchorDetailsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RealPersonModel2 get() {
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AnchorDetailsBindingFactory create(AnchorDetailsModule module, Provider<AnchorDetailsModel> modelProvider) {
        return new AnchorDetailsBindingFactory(module, modelProvider);
    }

    /**
     * Proxies {@link AnchorDetailsModule#bindModel(AnchorDetailsModel)}.
     */
    public static RealPersonModel2 proxyBindModel(AnchorDetailsModule instance, AnchorDetailsModel model) {
        // Same check as get(), for callers that already hold the module and a model and need no
        // Provider.
        return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
