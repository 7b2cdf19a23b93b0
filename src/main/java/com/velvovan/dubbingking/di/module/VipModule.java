/*
 * Keeps a VoiceView and hands VipModel back typed as VoiceModel, both unchanged.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.VoiceModel;
import com.velvovan.dubbingking.contract.VoiceView;
import com.velvovan.dubbingking.mvp.model.VipModel;

/**
 * Holds the VoiceView given at construction and exposes VipModel as VoiceModel.
 */
public class VipModule {
    private VoiceView parentComponent;

    public VipModule(VoiceView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    public VoiceModel bindModel(VipModel model) {
        return model;
    }

    /**
     * Unlike the public bindModel, this accessor is package-private, so only classes in this
     * package can call it directly.
     */
    @ActivityScope
    VoiceView getComponent() {
        return parentComponent;
    }
}
