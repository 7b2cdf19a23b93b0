/*
 * Holds the VoiceTypeView given at construction and returns it, and exposes a MoreModel as a
 * TtsTokenModel. Both methods are marked FragmentScope.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.contract.TtsTokenModel;
import com.velvovan.dubbingking.contract.VoiceTypeView;
import com.velvovan.dubbingking.mvp.model.MoreModel;

public class MoreModule {
    /**
     * Assigned only in the constructor.
     */
    private VoiceTypeView parentComponent;

    public MoreModule(VoiceTypeView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @FragmentScope
    TtsTokenModel bindModel(MoreModel model) {
        return model;
    }

    @FragmentScope
    VoiceTypeView provideComponent() {
        return parentComponent;
    }
}
