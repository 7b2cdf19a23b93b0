package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.mvp.ui.fragment.other.BkMusicFragment;

/**
 * Scoped with FragmentScope; its only member injects into BkMusicFragment.
 */
@FragmentScope
public interface BkMusicComponent {
    void inject(BkMusicFragment fragment);
}
