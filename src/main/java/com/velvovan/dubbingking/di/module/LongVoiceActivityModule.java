/*
 * Keeps the LongSpeechView given at construction and returns it on request. It also exposes a
 * LongVoiceModel as the LongSpeechModel interface by returning the injected object unchanged. Both
 * providers are marked activity-scoped.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.model.LongVoiceModel;

public class LongVoiceActivityModule {
    private com.velvovan.dubbingking.contract.LongSpeechView delegate;

    public LongVoiceActivityModule(com.velvovan.dubbingking.contract.LongSpeechView delegate) {
        this.delegate = delegate;
    }

    @ActivityScope
    public com.velvovan.dubbingking.contract.LongSpeechModel provideLongVoiceModel(LongVoiceModel model){
        return model;
    }

    @ActivityScope
    public com.velvovan.dubbingking.contract.LongSpeechView provideDelegate(){
        return this.delegate;
    }
}
