/*
 * Gives a fragment-scoped component its model, typed as VipModel2, and the ChatView kept from
 * construction.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.contract.VipModel2;
import com.velvovan.dubbingking.contract.ChatView;
import com.velvovan.dubbingking.mvp.model.BkMusicModel;

/**
 * Holds the ChatView given at construction and exposes BkMusicModel as VipModel2.
 */
public class BkMusicModule {
    private ChatView parentComponent;

    public BkMusicModule(ChatView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @FragmentScope
    public VipModel2 bindModel(BkMusicModel model) {
        return model;
    }

    @FragmentScope
    public ChatView provideComponent() {
        return parentComponent;
    }
}
