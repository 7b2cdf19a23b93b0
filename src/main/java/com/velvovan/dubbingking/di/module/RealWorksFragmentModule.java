/*
 * Holds an AdView under a fragment scope and returns a RealWorksFragmentModel as AdModel without
 * change.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.contract.AdModel;
import com.velvovan.dubbingking.contract.AdView;
import com.velvovan.dubbingking.mvp.model.RealWorksFragmentModel;

/**
 * Holds the AdView given at construction and exposes RealWorksFragmentModel as AdModel.
 */
public class RealWorksFragmentModule {
    /**
     * Only the constructor writes this field, so the view cannot be swapped later; supplying a
     * different view needs a new module instance.
     */
    private AdView parentComponent;

    public RealWorksFragmentModule(AdView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @FragmentScope
    public AdModel bindModel(RealWorksFragmentModel model) {
        return model;
    }

    @FragmentScope
    public AdView provideComponent() {
        return parentComponent;
    }
}
