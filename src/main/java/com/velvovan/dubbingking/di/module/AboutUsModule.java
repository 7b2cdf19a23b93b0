/*
 * Supplies two activity-scoped bindings: the incoming model typed as its contract interface, and
 * the view kept from the constructor.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.HistoryModel;
import com.velvovan.dubbingking.contract.HistoryView;
import com.velvovan.dubbingking.mvp.model.AboutUsModel;

/**
 * Holds the HistoryView given at construction and exposes AboutUsModel as HistoryModel.
 */
public class AboutUsModule {
    private HistoryView parentComponent;

    public AboutUsModule(HistoryView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    public HistoryModel bindModel(AboutUsModel model) {
        return model;
    }

    @ActivityScope
    public HistoryView provideComponent() {
        return parentComponent;
    }
}
