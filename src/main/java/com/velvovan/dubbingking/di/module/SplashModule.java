/*
 * Keeps a RechargeRecordsView and returns SplashModel as SearchModel, each unchanged.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.SearchModel;
import com.velvovan.dubbingking.contract.RechargeRecordsView;
import com.velvovan.dubbingking.mvp.model.SplashModel;

/**
 * Holds the RechargeRecordsView given at construction and exposes SplashModel as SearchModel.
 */
public class SplashModule {
    private RechargeRecordsView parentComponent;

    public SplashModule(RechargeRecordsView parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * This method and provideComponent are both package-private, so only classes in this package
     * can call them directly; the result is the argument itself.
     */
    @ActivityScope
    SearchModel bindModel(SplashModel model) {
        return model;
    }

    @ActivityScope
    RechargeRecordsView provideComponent() {
        return parentComponent;
    }
}
