package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.ui.activity.BackgroundMusicActivity;

/**
 * Scoped with ActivityScope; its only member injects into BackgroundMusicActivity.
 */
@ActivityScope
public interface BackgroundMusicActivityComponent {
    void inject(BackgroundMusicActivity activity);
}
