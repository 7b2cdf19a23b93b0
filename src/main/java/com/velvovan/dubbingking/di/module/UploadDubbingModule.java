/*
 * Stores a DubPriceView and passes UploadDubbingModel through as DubPriceModel; neither method
 * does any work beyond returning a reference.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.DubPriceModel;
import com.velvovan.dubbingking.contract.DubPriceView;
import com.velvovan.dubbingking.mvp.model.UploadDubbingModel;

/**
 * Holds the DubPriceView given at construction and exposes UploadDubbingModel as DubPriceModel.
 */
public class UploadDubbingModule {
    private DubPriceView parentComponent;

    public UploadDubbingModule(DubPriceView parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * Identity upcast: the compiler guarantees that UploadDubbingModel implements DubPriceModel,
     * and nothing else is checked.
     */
    @ActivityScope
    public DubPriceModel bindModel(UploadDubbingModel model) {
        return model;
    }

    @ActivityScope
    public DubPriceView provideComponent() {
        return parentComponent;
    }
}
