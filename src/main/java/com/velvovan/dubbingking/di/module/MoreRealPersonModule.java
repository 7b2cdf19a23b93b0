/*
 * Supplies a fragment-scoped component with a MoreRealPersonModel typed as RealPersonListModel and
 * the RealPersonListView captured in the constructor.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.contract.RealPersonListModel;
import com.velvovan.dubbingking.contract.RealPersonListView;
import com.velvovan.dubbingking.mvp.model.MoreRealPersonModel;

/**
 * Holds the RealPersonListView given at construction and exposes MoreRealPersonModel as RealPersonListModel.
 */
public class MoreRealPersonModule {
    private RealPersonListView parentComponent;

    public MoreRealPersonModule(RealPersonListView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @FragmentScope
    public RealPersonListModel bindModel(MoreRealPersonModel model) {
        return model;
    }

    @FragmentScope
    public RealPersonListView provideComponent() {
        return parentComponent;
    }
}
