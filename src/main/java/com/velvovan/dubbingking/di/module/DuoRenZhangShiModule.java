/*
 * Feeds an activity-scoped component two bindings: a DuoRenZhangShiModel under the FeedbackModel2
 * contract and the FeedbackView captured when the module is created.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.FeedbackModel2;
import com.velvovan.dubbingking.contract.FeedbackView;
import com.velvovan.dubbingking.mvp.model.DuoRenZhangShiModel;

/**
 * Holds the FeedbackView given at construction and exposes DuoRenZhangShiModel as FeedbackModel2.
 */
public class DuoRenZhangShiModule {
    private FeedbackView parentComponent;

    public DuoRenZhangShiModule(FeedbackView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    public FeedbackModel2 bindModel(DuoRenZhangShiModel model) {
        return model;
    }

    @ActivityScope
    public FeedbackView provideComponent() {
        return parentComponent;
    }
}
