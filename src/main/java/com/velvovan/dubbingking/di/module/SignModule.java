/*
 * Holds one AccountView and passes SignModel through as AccountModel; neither method has logic or
 * checks.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.AccountModel;
import com.velvovan.dubbingking.contract.AccountView;
import com.velvovan.dubbingking.mvp.model.SignModel;

/**
 * Holds the AccountView given at construction and exposes SignModel as AccountModel.
 */
public class SignModule {
    private AccountView parentComponent;

    public SignModule(AccountView parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * Returns the very instance passed in, so any later change to it is visible through the
     * returned AccountModel.
     */
    @ActivityScope
    public AccountModel bindModel(SignModel model) {
        return model;
    }

    @ActivityScope
    public AccountView provideComponent() {
        return parentComponent;
    }
}
