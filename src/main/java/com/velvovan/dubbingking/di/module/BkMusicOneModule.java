/*
 * Provides a fragment-scoped component with a background-music model binding and the view fixed at
 * construction.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.contract.BgMusicModel;
import com.velvovan.dubbingking.contract.BgMusicView;
import com.velvovan.dubbingking.mvp.model.BkMusicOneModel;

/**
 * Holds the BgMusicView given at construction and exposes BkMusicOneModel as BgMusicModel.
 */
public class BkMusicOneModule {
    private BgMusicView parentComponent;

    public BkMusicOneModule(BgMusicView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @FragmentScope
    public BgMusicModel bindModel(BkMusicOneModel model) {
        return model;
    }

    @FragmentScope
    public BgMusicView provideComponent() {
        return parentComponent;
    }
}
