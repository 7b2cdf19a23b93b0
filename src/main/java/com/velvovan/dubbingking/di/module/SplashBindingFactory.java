/*
 * Fetches a SplashModel from its Provider, hands it to SplashModule.bindModel and returns the
 * result as a SearchModel. It throws a NullPointerException if the result is null.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.SearchModel;
import com.velvovan.dubbingking.mvp.model.SplashModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashBindingFactory implements Factory<SearchModel> {
    private final SplashModule module;

    /**
     * Called on every get(); nothing is held between calls, so reuse rests with the provider.
     */
    private final Provider<SplashModel> modelProvider;

    public SplashBindingFactory(SplashModule module, Provider<SplashModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SearchModel get() {
        // The provider runs first and then bindModel; the check covers only the value that
        // bindModel returns.
        return Preconditions.checkNotNull(
                module.bindModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SplashBindingFactory create(SplashModule module, Provider<SplashModel> modelProvider) {
        return new SplashBindingFactory(module, modelProvider);
    }

    /**
     * Proxies {@link SplashModule#bindModel(SplashModel)}.
     */
    public static SearchModel proxyBindModel(SplashModule instance, SplashModel model) {
        // Static variant that takes a ready model instead of a Provider.
        return Preconditions.checkNotNull(
                instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
