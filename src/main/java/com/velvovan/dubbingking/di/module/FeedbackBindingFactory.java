/*
 * Obtains a FeedbackModel from its Provider, passes it through FeedbackModule.bindModel and hands
 * it out as a FeedbackSubmitModel. It throws a NullPointerException if the result is null.
 */
package com.velvovan.dubbingking.di.module;

import com.velvovan.dubbingking.contract.FeedbackSubmitModel;
import com.velvovan.dubbingking.mvp.model.FeedbackModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 意见反馈
 */
public final class FeedbackBindingFactory implements Factory<FeedbackSubmitModel> {
    private final FeedbackModule module;

    /**
     * Invoked on each get(); whether the same model comes back each time rests on this provider.
     */
    private final Provider<FeedbackModel> modelProvider;

    public FeedbackBindingFactory(FeedbackModule module, Provider<FeedbackModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FeedbackSubmitModel get() {
        // FeedbackModule.bindModel returns its argument, so a null here can only come from the
        // provider.
        return Preconditions.checkNotNull(
                module.bindModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedbackBindingFactory create(FeedbackModule module, Provider<FeedbackModel> modelProvider) {
        return new FeedbackBindingFactory(module, modelProvider);
    }

    /**
     * Proxies {@link FeedbackModule#bindModel(FeedbackModel)}.
     */
    public static FeedbackSubmitModel proxyBindModel(FeedbackModule instance, FeedbackModel model) {
        // Static form for callers that already have the model in hand.
        return Preconditions.checkNotNull(
                instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
