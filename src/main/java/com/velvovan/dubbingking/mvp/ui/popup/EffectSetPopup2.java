/*
 * Bottom popup that only supplies its layout resource, popup_effect_set_2, and adds no behaviour
 * beyond what the base class does.
 */
package com.velvovan.dubbingking.mvp.ui.popup;

import com.lxj.xpopup.core.BottomPopupView;
import com.velvovan.dubbingking.R;

public class EffectSetPopup2 extends BottomPopupView {

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_effect_set_2;
    }

    @Override
    protected void z() {
        super.z();
    }

    protected EffectSetPopup2() {
        super(null);
    }
}
