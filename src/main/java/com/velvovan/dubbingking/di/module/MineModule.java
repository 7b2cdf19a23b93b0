/*
 * Binds a MineModel as VipTimeModel and returns the stored TimerView, both fragment-scoped.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.contract.VipTimeModel;
import com.velvovan.dubbingking.contract.TimerView;
import com.velvovan.dubbingking.mvp.model.MineModel;

/**
 * Holds the TimerView given at construction and exposes MineModel as VipTimeModel.
 */
public class MineModule {
    private TimerView parentComponent;

    public MineModule(TimerView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @FragmentScope
    VipTimeModel bindModel(MineModel model) {
        return model;
    }

    @FragmentScope
    TimerView provideComponent() {
        return parentComponent;
    }
}
