/*
 * Fragment-scoped counterpart of the activity-scoped holders: it keeps one OrderView and passes a
 * RealPersonModel through as OrderModel.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.contract.OrderModel;
import com.velvovan.dubbingking.contract.OrderView;
import com.velvovan.dubbingking.mvp.model.RealPersonModel;

/**
 * Holds the OrderView given at construction and exposes RealPersonModel as OrderModel.
 */
public class RealPersonModule {
    private OrderView parentComponent;

    public RealPersonModule(OrderView parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * Identity method: no copy is made, so any state the model carries stays shared with whoever
     * supplied it.
     */
    @FragmentScope
    public OrderModel bindModel(RealPersonModel model) {
        return model;
    }

    @FragmentScope
    public OrderView provideComponent() {
        return parentComponent;
    }
}
