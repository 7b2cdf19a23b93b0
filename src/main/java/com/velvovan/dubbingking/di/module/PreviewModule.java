/*
 * Keeps the RegisterView passed to its constructor and returns it on request, and presents a
 * PreviewModel as a RegisterModel. Both methods carry ActivityScope.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.RegisterModel;
import com.velvovan.dubbingking.contract.RegisterView;
import com.velvovan.dubbingking.mvp.model.PreviewModel;

public class PreviewModule {
    private RegisterView parentComponent;

    public PreviewModule(RegisterView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    RegisterModel bindModel(PreviewModel model) {
        // The same object is returned; only its static type changes.
        return model;
    }

    @ActivityScope
    RegisterView provideComponent() {
        return parentComponent;
    }
}
