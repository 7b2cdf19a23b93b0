/*
 * Stores a DownloadView passed in at construction and returns it on request, and presents a
 * FeedbackModel as a FeedbackSubmitModel. Both methods carry ActivityScope.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.DownloadView;
import com.velvovan.dubbingking.contract.FeedbackSubmitModel;
import com.velvovan.dubbingking.mvp.model.FeedbackModel;

/**
 * 意见反馈
 */
public class FeedbackModule {
    private DownloadView parentComponent;

    public FeedbackModule(DownloadView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    FeedbackSubmitModel bindModel(FeedbackModel model) {
        // No wrapping or copying; the same object comes back.
        return model;
    }

    @ActivityScope
    DownloadView provideComponent() {
        return parentComponent;
    }
}
