/*
 * Keeps the CacheView given at construction and hands it back, and presents a
 * SyntheticDubbingDraftModel as a DownloadModel. Both methods carry ActivityScope.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.CacheView;
import com.velvovan.dubbingking.contract.DownloadModel;
import com.velvovan.dubbingking.mvp.model.SyntheticDubbingDraftModel;

public class SyntheticDubbingDraftModule {
    private CacheView parentComponent;

    public SyntheticDubbingDraftModule(CacheView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    CacheView provideComponent() {
        return parentComponent;
    }

    @ActivityScope
    DownloadModel bindModel(SyntheticDubbingDraftModel model) {
        // Returned as is; only the declared type changes.
        return model;
    }
}
