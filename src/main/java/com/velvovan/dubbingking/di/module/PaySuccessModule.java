/*
 * Pairs a PaySuccessModel with the SettingsModel interface and returns the SettingsView stored at
 * construction; nothing is computed.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.SettingsModel;
import com.velvovan.dubbingking.contract.SettingsView;
import com.velvovan.dubbingking.mvp.model.PaySuccessModel;

/**
 * Holds the SettingsView given at construction and exposes PaySuccessModel as SettingsModel.
 */
public class PaySuccessModule {
    private SettingsView parentComponent;

    public PaySuccessModule(SettingsView parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * Returns its argument as is; the only rule enforced is the compile-time check that
     * PaySuccessModel implements SettingsModel.
     */
    @ActivityScope
    public SettingsModel bindModel(PaySuccessModel model) {
        return model;
    }

    @ActivityScope
    public SettingsView provideComponent() {
        return parentComponent;
    }
}
