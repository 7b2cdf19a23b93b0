package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.ui.activity.AgreementActivity;

/**
 * Scoped with ActivityScope; its only member injects into AgreementActivity.
 */
@ActivityScope
public interface AgreementComponent {
    void inject(AgreementActivity activity);
}
