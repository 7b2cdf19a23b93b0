package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.ui.activity.PaySuccessActivity;

/**
 * Scoped with ActivityScope; its only member injects into PaySuccessActivity.
 */
@ActivityScope
public interface PaySuccessActivityComponent {
    void inject(PaySuccessActivity activity);
}
