/*
 * Stores the TtsView passed to its constructor and returns it, and exposes a PrivacyModel under
 * the TtsModel type. Both methods carry ActivityScope.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.TtsModel;
import com.velvovan.dubbingking.contract.TtsView;
import com.velvovan.dubbingking.mvp.model.PrivacyModel;

public class PrivacyModule {
    private TtsView parentComponent;

    public PrivacyModule(TtsView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    TtsModel bindModel(PrivacyModel model) {
        // Identity return; no copy is made.
        return model;
    }

    @ActivityScope
    public TtsView provideComponent() {
        return parentComponent;
    }
}
