package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.mvp.ui.fragment.other.BkMusicOneFragment;

/**
 * Scoped with FragmentScope; its only member injects into BkMusicOneFragment.
 */
@FragmentScope
public interface BkMusicOneComponent {
    void inject(BkMusicOneFragment fragment);
}
