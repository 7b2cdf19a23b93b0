package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.ui.activity.DanRenZhanShiActivity;

/**
 * Scoped with ActivityScope; its only member injects into DanRenZhanShiActivity.
 */
@ActivityScope
public interface DanRenZhanShiComponent {
    void inject(DanRenZhanShiActivity activity);
}
