/*
 * Takes a ZhenRenDingDanModel from its Provider, runs it through ZhenRenDingDanModule2.bindModel
 * and returns it as a ShareModel. It throws a NullPointerException if the result is null.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.ShareModel;
import com.velvovan.dubbingking.mvp.model.ZhenRenDingDanModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 提供真人定单实现模型
 */
public final class ZhenRenDingDanBindingFactory implements Factory<ShareModel> {
    private final ZhenRenDingDanModule2 module;

    /**
     * Called on each get(); this factory holds no instance, so reuse of one model is up to the
     * provider.
     */
    private final Provider<ZhenRenDingDanModel> modelProvider;

    public ZhenRenDingDanBindingFactory(ZhenRenDingDanModule2 module, Provider<ZhenRenDingDanModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ShareModel get() {
        // ZhenRenDingDanModule2.bindModel returns its argument, so only a null from the provider
        // trips this check.
        return Preconditions.checkNotNull(
                module.bindModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ZhenRenDingDanBindingFactory create(ZhenRenDingDanModule2 module, Provider<ZhenRenDingDanModel> modelProvider) {
        return new ZhenRenDingDanBindingFactory(module, modelProvider);
    }

    /**
     * Proxies {@link ZhenRenDingDanModule2#bindModel(ZhenRenDingDanModel)}.
     */
    public static ShareModel proxyBindModel(ZhenRenDingDanModule2 instance, ZhenRenDingDanModel model) {
        // Static form for a caller that already holds the model.
        return Preconditions.checkNotNull(
                instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
