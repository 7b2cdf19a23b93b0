/*
 * Keeps the MusicView passed in at construction for later lookup, and presents a
 * BackgroundMusicModel as a MusicModel. Both methods are marked ActivityScope.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.MusicModel;
import com.velvovan.dubbingking.contract.MusicView;
import com.velvovan.dubbingking.mvp.model.BackgroundMusicModel;

public class BackgroundMusicModule {
    /**
     * Not final, but nothing here reassigns it after the constructor.
     */
    private MusicView parentComponent;

    public BackgroundMusicModule(MusicView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    MusicModel bindModel(BackgroundMusicModel model) {
        return model;
    }

    @ActivityScope
    public MusicView provideComponent() {
        return parentComponent;
    }
}
