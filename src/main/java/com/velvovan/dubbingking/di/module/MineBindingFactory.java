/*
 * Fetches a MineModel from its Provider, hands it to MineModule.bindModel and returns the result
 * as a VipTimeModel. It throws a NullPointerException if that result is null.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.VipTimeModel;
import com.velvovan.dubbingking.mvp.model.MineModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MineBindingFactory implements Factory<VipTimeModel> {
    private final MineModule module;

    /**
     * Called on every get(); this factory stores nothing between calls.
     */
    private final Provider<MineModel> modelProvider;

    public MineBindingFactory(MineModule module, Provider<MineModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public VipTimeModel get() {
        // The quoted message is the NullPointerException text that callers see when bindModel
        // returns null.
        return Preconditions.checkNotNull(
                module.bindModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MineBindingFactory create(MineModule module, Provider<MineModel> modelProvider) {
        return new MineBindingFactory(module, modelProvider);
    }

    /**
     * Proxies {@link MineModule#bindModel(MineModel)}.
     */
    public static VipTimeModel proxyBindModel(MineModule instance, MineModel model) {
        // Static variant for a caller that already holds a MineModel.
        return Preconditions.checkNotNull(
                instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
