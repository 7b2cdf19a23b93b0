// Stand-in for XPopup (com.lxj.xpopup): the builder that hands its options to a popup view and shows it.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;
        private boolean destroyOnDismiss = false;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the back key closes the popup. */
        public Builder b(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /** Whether a touch outside the content closes the popup. */
        public Builder c(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** Whether the screen behind the popup is dimmed. */
        public Builder d(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** Whether the popup's window is released when it closes. */
        public Builder e(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.applyOptions(context, dismissOnBackPressed, dismissOnTouchOutside, hasShadowBg, destroyOnDismiss);
            return popupView;
        }

        /** Same as {@link #asCustom(BasePopupView)}. */
        public BasePopupView a(BasePopupView popupView) {
            return asCustom(popupView);
        }
    }
}
