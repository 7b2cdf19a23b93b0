/*
 * Keeps the LongSpeechListView passed to its constructor and returns it on request. It also
 * exposes a DanWorksFragmentModel under its LongSpeechListModel interface. Both providers are
 * marked fragment-scoped.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.mvp.model.DanWorksFragmentModel;

public class DanWorksFragmentModule {
    private com.velvovan.dubbingking.contract.LongSpeechListView delegate;

    public DanWorksFragmentModule(com.velvovan.dubbingking.contract.LongSpeechListView delegate) {
        this.delegate = delegate;
    }

    @FragmentScope
    com.velvovan.dubbingking.contract.LongSpeechListModel provideDanWorksModel(DanWorksFragmentModel model){
        return model;
    }

    @FragmentScope
    public com.velvovan.dubbingking.contract.LongSpeechListView provideDelegate(){
        return this.delegate;
    }
}
