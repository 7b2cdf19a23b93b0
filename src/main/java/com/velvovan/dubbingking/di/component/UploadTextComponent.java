package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.ui.activity.UploadTextActivity;

/**
 * Scoped with ActivityScope; its only member injects into UploadTextActivity.
 */
@ActivityScope
public interface UploadTextComponent {
    void inject(UploadTextActivity activity);
}
