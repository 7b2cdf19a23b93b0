package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.ui.activity.VipActivity;

/**
 * Scoped with ActivityScope; its only member injects into VipActivity.
 */
@ActivityScope
public interface VipComponent {
    void inject(VipActivity activity);
}
