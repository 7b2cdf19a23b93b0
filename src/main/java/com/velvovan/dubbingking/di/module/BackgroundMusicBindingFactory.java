/*
 * Gets a BackgroundMusicModel from its Provider, passes it through BackgroundMusicModule.bindModel
 * and returns it as a MusicModel. It fails with a NullPointerException if the result is null.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.MusicModel;
import com.velvovan.dubbingking.mvp.model.BackgroundMusicModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BackgroundMusicBindingFactory implements Factory<MusicModel> {
    private final BackgroundMusicModule module;

    /**
     * Consulted on every get(); this factory caches nothing, so any sharing of the model comes
     * from the provider.
     */
    private final Provider<BackgroundMusicModel> modelProvider;

    public BackgroundMusicBindingFactory(BackgroundMusicModule module, Provider<BackgroundMusicModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MusicModel get() {
        // Since bindModel returns its argument, this null check in effect tests the provider's
        // result.
        return Preconditions.checkNotNull(
                module.bindModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BackgroundMusicBindingFactory create(BackgroundMusicModule module, Provider<BackgroundMusicModel> modelProvider) {
        return new BackgroundMusicBindingFactory(module, modelProvider);
    }

    /**
     * Proxies {@link BackgroundMusicModule#bindModel(BackgroundMusicModel)}.
     */
    public static MusicModel proxyBindModel(BackgroundMusicModule instance, BackgroundMusicModel model) {
        // Static variant that takes an already built model and skips the Provider.
        return Preconditions.checkNotNull(
                instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
