package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.mvp.ui.fragment.works.MoreWorksFragment;

/**
 * Scoped with FragmentScope; its only member injects into MoreWorksFragment.
 */
@FragmentScope
public interface MoreWorksComponent {
    void inject(MoreWorksFragment fragment);
}
