package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.ui.activity.LongVoiceActivity;

/**
 * Scoped with ActivityScope; its only member injects into LongVoiceActivity.
 */
@ActivityScope
public interface LongVoiceComponent {
    void inject(LongVoiceActivity activity);
}
