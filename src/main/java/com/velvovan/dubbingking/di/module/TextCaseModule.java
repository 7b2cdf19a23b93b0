package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.RecordView;
import com.velvovan.dubbingking.contract.SettingsModel2;
import com.velvovan.dubbingking.mvp.model.TextCaseModel;

/**
 * Holds the RecordView given at construction and exposes TextCaseModel as SettingsModel2.
 */
public class TextCaseModule {

    private RecordView parentComponent;

    public TextCaseModule(RecordView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    RecordView provideComponent() {
        return parentComponent;
    }

    @ActivityScope
    SettingsModel2 bindModel(TextCaseModel model) {
        // Returns the argument itself; only its declared type changes.
        return model;
    }
}
