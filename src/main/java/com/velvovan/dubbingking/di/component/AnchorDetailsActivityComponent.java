package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.ui.activity.AnchorDetailsActivity;

/**
 * Scoped with ActivityScope; its only member injects into AnchorDetailsActivity.
 */
@ActivityScope
public interface AnchorDetailsActivityComponent {
    void inject(AnchorDetailsActivity activity);
}
