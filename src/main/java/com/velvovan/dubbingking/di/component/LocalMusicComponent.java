package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.mvp.ui.fragment.other.LocalMusicFragment;

/**
 * Scoped with FragmentScope; its only member injects into LocalMusicFragment.
 */
@FragmentScope
public interface LocalMusicComponent {
    void inject(LocalMusicFragment fragment);
}
