/*
 * Text view that always reports itself as focused, so marquee scrolling and other focus-dependent
 * drawing stay active without real focus.
 */
package com.velvovan.dubbingking.mvp.ui.google;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * <p>带有滚动效果的TextView
 **/
public class MarqueeTextView extends AppCompatTextView {

    @Override
    public boolean isFocused() {
        return true;
    }

    protected MarqueeTextView() {
        super(null);
    }
}
