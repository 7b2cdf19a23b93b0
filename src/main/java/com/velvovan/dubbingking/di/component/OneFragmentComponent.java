package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.mvp.ui.fragment.home.OneFragment;

/**
 * Scoped with FragmentScope; its only member injects into OneFragment.
 */
@FragmentScope
public interface OneFragmentComponent {
    void inject(OneFragment fragment);
}
