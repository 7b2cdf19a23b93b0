/*
 * Hands an activity-scoped component a DanRenZhanShiModel seen as CoinModel, plus the CoinView
 * captured at construction.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.CoinModel;
import com.velvovan.dubbingking.contract.CoinView;
import com.velvovan.dubbingking.mvp.model.DanRenZhanShiModel;

/**
 * Holds the CoinView given at construction and exposes DanRenZhanShiModel as CoinModel.
 */
public class DanRenZhanShiModule {
    private CoinView parentComponent;

    public DanRenZhanShiModule(CoinView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    public CoinModel bindModel(DanRenZhanShiModel model) {
        return model;
    }

    @ActivityScope
    public CoinView provideComponent() {
        return parentComponent;
    }
}
