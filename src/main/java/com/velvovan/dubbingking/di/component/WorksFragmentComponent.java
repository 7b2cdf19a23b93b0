package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.mvp.ui.fragment.main.WorksFragment;

/**
 * Scoped with FragmentScope; its only member injects into WorksFragment.
 */
@FragmentScope
public interface WorksFragmentComponent {
    void inject(WorksFragment fragment);
}
