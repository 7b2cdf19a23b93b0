package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.ui.activity.PreviewActivity;

/**
 * Scoped with ActivityScope; its only member injects into PreviewActivity.
 */
@ActivityScope
public interface PreviewComponent {
    void inject(PreviewActivity activity);
}
