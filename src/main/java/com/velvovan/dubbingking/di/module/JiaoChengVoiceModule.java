/*
 * Supplies an activity-scoped component with a JiaoChengVoiceModel typed as ArchiveModel and an
 * ArchiveView stored at construction.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.ArchiveModel;
import com.velvovan.dubbingking.contract.ArchiveView;
import com.velvovan.dubbingking.mvp.model.JiaoChengVoiceModel;

/**
 * Holds the ArchiveView given at construction and exposes JiaoChengVoiceModel as ArchiveModel.
 */
public class JiaoChengVoiceModule {
    private ArchiveView parentComponent;

    public JiaoChengVoiceModule(ArchiveView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    public ArchiveModel bindModel(JiaoChengVoiceModel model) {
        return model;
    }

    @ActivityScope
    public ArchiveView provideComponent() {
        return parentComponent;
    }
}
