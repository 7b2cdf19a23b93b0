/*
 * Supplies an activity-scoped component with a NewChongZhiModel exposed as RechargeListModel and
 * the RechargeView passed to the constructor.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.RechargeListModel;
import com.velvovan.dubbingking.contract.RechargeView;
import com.velvovan.dubbingking.mvp.model.NewChongZhiModel;

/**
 * Holds the RechargeView given at construction and exposes NewChongZhiModel as RechargeListModel.
 */
public class NewChongZhiModule {
    private RechargeView parentComponent;

    public NewChongZhiModule(RechargeView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    public RechargeListModel bindModel(NewChongZhiModel model) {
        return model;
    }

    @ActivityScope
    public RechargeView provideComponent() {
        return parentComponent;
    }
}
