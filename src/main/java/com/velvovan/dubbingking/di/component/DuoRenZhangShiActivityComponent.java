package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.ui.activity.DuoRenZhangShiActivity;

/**
 * Scoped with ActivityScope; its only member injects into DuoRenZhangShiActivity.
 */
@ActivityScope
public interface DuoRenZhangShiActivityComponent {
    void inject(DuoRenZhangShiActivity activity);
}
