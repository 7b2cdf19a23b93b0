/*
 * Both methods carry ActivityScope and return an object handed in from outside: the view through
 * the constructor and the model as an argument, so neither creates anything itself.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.RecordView;
import com.velvovan.dubbingking.contract.SettingsModel;
import com.velvovan.dubbingking.mvp.model.TextCaseModel;

/**
 * Holds the RecordView given at construction and exposes TextCaseModel as SettingsModel.
 */
public class TextCaseModule {

    /**
     * Assigned once by the constructor; a null here is returned as is.
     */
    private RecordView parentComponent;

    public TextCaseModule(RecordView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    public RecordView provideComponent() {
        return parentComponent;
    }

    @ActivityScope
    public SettingsModel bindModel(TextCaseModel model) {
        return model;
    }
}
