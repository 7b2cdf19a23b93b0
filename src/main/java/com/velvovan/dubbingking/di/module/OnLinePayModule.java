/*
 * Bundles one PriceListView reference with a pass-through for the model. Neither method creates or
 * checks anything, so each returns exactly what it was given, null included.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.PriceListModel;
import com.velvovan.dubbingking.contract.PriceListView;
import com.velvovan.dubbingking.mvp.model.OnLinePayModel;

/**
 * Holds the PriceListView given at construction and exposes OnLinePayModel as PriceListModel.
 */
public class OnLinePayModule {
    /**
     * Only the constructor assigns this field, so every provideComponent call returns the same
     * instance.
     */
    private PriceListView parentComponent;

    public OnLinePayModule(PriceListView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    public PriceListModel bindModel(OnLinePayModel model) {
        return model;
    }

    @ActivityScope
    public PriceListView provideComponent() {
        return parentComponent;
    }
}
