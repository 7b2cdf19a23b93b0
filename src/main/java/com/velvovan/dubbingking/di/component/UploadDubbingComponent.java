/*
 * Activity-scoped injector contract that fills an UploadDubbingActivity's dependencies through
 * inject.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.ui.activity.UploadDubbingActivity;

@ActivityScope
public interface UploadDubbingComponent {
    void inject(UploadDubbingActivity activity);
}
