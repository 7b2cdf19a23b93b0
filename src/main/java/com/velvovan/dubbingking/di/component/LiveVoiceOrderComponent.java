/*
 * Activity-scoped injector contract that fills a LiveVoiceOrderActivity's dependencies through
 * inject.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.ui.activity.LiveVoiceOrderActivity;

@ActivityScope
public interface LiveVoiceOrderComponent {
    void inject(LiveVoiceOrderActivity activity);
}
