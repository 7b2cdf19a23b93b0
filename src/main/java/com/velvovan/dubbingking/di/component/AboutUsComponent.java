package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.ui.activity.AboutUsActivity;

/**
 * Scoped with ActivityScope; its only member injects into AboutUsActivity.
 */
@ActivityScope
public interface AboutUsComponent {
    void inject(AboutUsActivity activity);
}
