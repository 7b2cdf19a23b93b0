/*
 * Activity-scoped pair of one stored UploadView and an UploadTextModel passed through as
 * UploadModel.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.UploadModel;
import com.velvovan.dubbingking.contract.UploadView;
import com.velvovan.dubbingking.mvp.model.UploadTextModel;

/**
 * Holds the UploadView given at construction and exposes UploadTextModel as UploadModel.
 */
public class UploadTextModule {
    /**
     * Written once in the constructor; provideComponent returns this same reference every time, or
     * null if null was given.
     */
    private UploadView parentComponent;

    public UploadTextModule(UploadView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    public UploadModel bindModel(UploadTextModel model) {
        return model;
    }

    @ActivityScope
    public UploadView provideComponent() {
        return parentComponent;
    }
}
