package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.ui.activity.OnLinePayActivity;

/**
 * Scoped with ActivityScope; its only member injects into OnLinePayActivity.
 */
@ActivityScope
public interface OnLinePayComponent {
    void inject(OnLinePayActivity activity);
}
