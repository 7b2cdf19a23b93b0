/*
 * Keeps the RealPersonView given at construction and hands it back, and exposes an
 * AnchorDetailsModel under the RealPersonModel2 type. Both methods carry ActivityScope.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.RealPersonModel2;
import com.velvovan.dubbingking.contract.RealPersonView;
import com.velvovan.dubbingking.mvp.model.AnchorDetailsModel;

public class AnchorDetailsModule {
    private RealPersonView parentComponent;

    public AnchorDetailsModule(RealPersonView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    RealPersonView provideComponent() {
        return parentComponent;
    }

    @ActivityScope
    RealPersonModel2 bindModel(AnchorDetailsModel model) {
        // Returned unchanged; only the declared type widens.
        return model;
    }
}
