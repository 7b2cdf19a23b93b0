package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.ui.activity.PrivacyActivity;

/**
 * Scoped with ActivityScope; its only member injects into PrivacyActivity.
 */
@ActivityScope
public interface PrivacyComponent {
    void inject(PrivacyActivity activity);
}
