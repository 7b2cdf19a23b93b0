/*
 * Supplies an activity-scoped component with a MainModel exposed as StatsModel and the StatsView
 * given at construction.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.StatsModel;
import com.velvovan.dubbingking.contract.StatsView;
import com.velvovan.dubbingking.mvp.model.MainModel;

/**
 * Holds the StatsView given at construction and exposes MainModel as StatsModel.
 */
public class MainModule {
    private StatsView parentComponent;

    public MainModule(StatsView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    public StatsModel bindModel(MainModel model) {
        return model;
    }

    @ActivityScope
    public StatsView provideComponent() {
        return parentComponent;
    }
}
