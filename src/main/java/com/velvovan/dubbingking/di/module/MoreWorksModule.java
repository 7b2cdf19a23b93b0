/*
 * Hands a fragment-scoped component a MoreWorksModel seen through ProtocolModel and the
 * ProtocolView stored when the module was made.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.contract.ProtocolModel;
import com.velvovan.dubbingking.contract.ProtocolView;
import com.velvovan.dubbingking.mvp.model.MoreWorksModel;

/**
 * Holds the ProtocolView given at construction and exposes MoreWorksModel as ProtocolModel.
 */
public class MoreWorksModule {
    private ProtocolView parentComponent;

    public MoreWorksModule(ProtocolView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @FragmentScope
    public ProtocolModel bindModel(MoreWorksModel model) {
        return model;
    }

    @FragmentScope
    public ProtocolView provideComponent() {
        return parentComponent;
    }
}
