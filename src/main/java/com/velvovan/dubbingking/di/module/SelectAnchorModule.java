/*
 * Activity-scoped holder that keeps a TabView and exposes SelectAnchorModel through the
 * VoiceTypeModel interface, returning both untouched.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.VoiceTypeModel;
import com.velvovan.dubbingking.contract.TabView;
import com.velvovan.dubbingking.mvp.model.SelectAnchorModel;

/**
 * Holds the TabView given at construction and exposes SelectAnchorModel as VoiceTypeModel.
 */
public class SelectAnchorModule {
    private TabView parentComponent;

    public SelectAnchorModule(TabView parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * No conversion happens here; callers see the same object through its interface type.
     */
    @ActivityScope
    public VoiceTypeModel bindModel(SelectAnchorModel model) {
        return model;
    }

    @ActivityScope
    public TabView provideComponent() {
        return parentComponent;
    }
}
