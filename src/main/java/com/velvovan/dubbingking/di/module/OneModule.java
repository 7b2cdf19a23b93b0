/*
 * Keeps one DubbingView and hands the model back typed as its interface, without copying or
 * checking either value.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.contract.TtsTokenModel;
import com.velvovan.dubbingking.contract.DubbingView;
import com.velvovan.dubbingking.mvp.model.OneModel;

/**
 * Holds the DubbingView given at construction and exposes OneModel as TtsTokenModel.
 */
public class OneModule {
    private DubbingView parentComponent;

    public OneModule(DubbingView parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * This method is package-private, like getComponent, so only code in this package can call it
     * directly; it returns the same object that was passed in.
     */
    @FragmentScope
    TtsTokenModel bindModel(OneModel model) {
        return model;
    }

    @FragmentScope
    DubbingView getComponent() {
        return parentComponent;
    }
}
