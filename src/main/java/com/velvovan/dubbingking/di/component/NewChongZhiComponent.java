package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.ui.activity.NewChongZhiActivity;

/**
 * Scoped with ActivityScope; its only member injects into NewChongZhiActivity.
 */
@ActivityScope
public interface NewChongZhiComponent {
    void inject(NewChongZhiActivity activity);
}
