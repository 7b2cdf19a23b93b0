package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.mvp.ui.fragment.realperson.MoreRealPersonFragment;

/**
 * Scoped with FragmentScope; its only member injects into MoreRealPersonFragment.
 */
@FragmentScope
public interface MoreRealPersonComponent {
    void inject(MoreRealPersonFragment fragment);
}
