/*
 * Stores a PaymentView once and returns it unchanged; bindModel only upcasts OrderPaymentModel to
 * PaymentModel at compile time.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.PaymentModel;
import com.velvovan.dubbingking.contract.PaymentView;
import com.velvovan.dubbingking.mvp.model.OrderPaymentModel;

/**
 * Holds the PaymentView given at construction and exposes OrderPaymentModel as PaymentModel.
 */
public class OrderPaymentModule {
    /**
     * The constructor does no null check, so a null view passed to it comes back from
     * provideComponent.
     */
    private PaymentView parentComponent;

    public OrderPaymentModule(PaymentView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    public PaymentModel bindModel(OrderPaymentModel model) {
        return model;
    }

    @ActivityScope
    public PaymentView provideComponent() {
        return parentComponent;
    }
}
