/*
 * Lets a Dagger graph obtain a WalletModel. Each get() pulls a WorksModel from modelProvider and
 * passes it through the module's provideWorksModel, which must not return null. create() is
 * equivalent to the constructor. The static proxy applies the same null-checked conversion without
 * needing a factory instance.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.WalletModel;
import com.velvovan.dubbingking.mvp.model.WorksModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies WalletModel by passing a WorksModel from modelProvider through
 * WorksFragmentModule.provideWorksModel.
 */
public final class WorksFragmentModuleBindingFactory implements Factory<WalletModel> {
    private final WorksFragmentModule module;

    private final Provider<WorksModel> modelProvider;

    public WorksFragmentModuleBindingFactory(WorksFragmentModule module, Provider<WorksModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public WalletModel get() {
        // modelProvider is consulted on every call, so whether WorksModel instances are shared
        // depends entirely on that provider's own scoping.
        return proxyProvideWorksModel(module, modelProvider.get());
    }

    public static WorksFragmentModuleBindingFactory create(WorksFragmentModule module, Provider<WorksModel> modelProvider) {
        return new WorksFragmentModuleBindingFactory(module, modelProvider);
    }

    /**
     * Proxies {@link WorksFragmentModule#provideWorksModel(WorksModel)}.
     */
    public static WalletModel proxyProvideWorksModel(WorksFragmentModule instance, WorksModel model) {
        // A null from provideWorksModel fails here with a NullPointerException carrying this
        // message, instead of reaching the consumer.
        return Preconditions.checkNotNull(
                instance.provideWorksModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
