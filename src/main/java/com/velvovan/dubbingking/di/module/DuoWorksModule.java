/*
 * Exposes a DuoWorksModel as RechargeModel and returns the SearchView2 held since construction,
 * both marked with fragment scope.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.contract.RechargeModel;
import com.velvovan.dubbingking.contract.SearchView2;
import com.velvovan.dubbingking.mvp.model.DuoWorksModel;

/**
 * Holds the SearchView2 given at construction and exposes DuoWorksModel as RechargeModel.
 */
public class DuoWorksModule {
    private SearchView2 parentComponent;

    public DuoWorksModule(SearchView2 parentComponent) {
        this.parentComponent = parentComponent;
    }

    @FragmentScope
    public RechargeModel bindModel(DuoWorksModel model) {
        return model;
    }

    @FragmentScope
    SearchView2 provideComponent() {
        return parentComponent;
    }
}
