package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.mvp.ui.fragment.other.TextCaseOneFragment;

/**
 * Scoped with FragmentScope; its only member injects into TextCaseOneFragment.
 */
@FragmentScope
public interface TextCaseOneComponent {
    void inject(TextCaseOneFragment fragment);
}
