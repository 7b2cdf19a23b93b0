package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.mvp.ui.fragment.works.DanWorksFragment;

/**
 * Scoped with FragmentScope; its only member injects into DanWorksFragment.
 */
@FragmentScope
public interface DanWorksFragmentComponent2 {
    void inject(DanWorksFragment fragment);
}
