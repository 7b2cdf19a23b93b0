/*
 * Gives a fragment-scoped component a LocalMusicModel under the AnchorModel contract and the
 * AnchorView it was built with.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.contract.AnchorModel;
import com.velvovan.dubbingking.contract.AnchorView;
import com.velvovan.dubbingking.mvp.model.LocalMusicModel;

/**
 * Holds the AnchorView given at construction and exposes LocalMusicModel as AnchorModel.
 */
public class LocalMusicModule {
    private AnchorView parentComponent;

    public LocalMusicModule(AnchorView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @FragmentScope
    public AnchorModel bindModel(LocalMusicModel model) {
        return model;
    }

    @FragmentScope
    AnchorView getComponent() {
        return parentComponent;
    }
}
