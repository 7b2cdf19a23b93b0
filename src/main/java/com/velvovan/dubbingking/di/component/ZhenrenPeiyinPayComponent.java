package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.ui.activity.ZhenrenPeiyinPayActivity;

/**
 * Scoped with ActivityScope; its only member injects into ZhenrenPeiyinPayActivity.
 */
@ActivityScope
public interface ZhenrenPeiyinPayComponent {
    void inject(ZhenrenPeiyinPayActivity activity);
}
