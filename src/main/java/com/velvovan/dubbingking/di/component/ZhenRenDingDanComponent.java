package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.mvp.ui.fragment.other.ZhenRenDingDanFFragment;

/**
 * Scoped with FragmentScope; its only member injects into ZhenRenDingDanFFragment.
 */
@FragmentScope
public interface ZhenRenDingDanComponent {
    void inject(ZhenRenDingDanFFragment fragment);
}
