package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.mvp.ui.fragment.main.RealPersonFragment;

/**
 * Scoped with FragmentScope; its only member injects into RealPersonFragment.
 */
@FragmentScope
public interface RealPersonComponent {
    void inject(RealPersonFragment fragment);
}
