// Stand-in for XPopup (com.lxj.xpopup): a popup is a FrameLayout holding its layout, shown in a Dialog on the activity.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Unlike XPopup, whose popups animate in and out, this stub shows and closes its Dialog at once,
 * with no animation.
 */
public abstract class BasePopupView extends FrameLayout {
    private Context showContext;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private boolean hasShadowBg = true;
    private boolean destroyOnDismiss = false;
    private boolean created;
    private Dialog dialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout inflated into the popup the first time it is shown. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the popup sits on the screen. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** Called once, after the layout has been inflated into the popup. */
    protected void z() {
    }

    public void applyOptions(Context context, boolean dismissOnBackPressed, boolean dismissOnTouchOutside,
                      boolean hasShadowBg, boolean destroyOnDismiss) {
        this.showContext = context;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.hasShadowBg = hasShadowBg;
        this.destroyOnDismiss = destroyOnDismiss;
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) {
            return this;
        }
        if (!created) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            created = true;
            z();
        }
        if (dialog == null) {
            dialog = new Dialog(showContext != null ? showContext : getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(getPopupGravity());
                boolean fullWidth = getPopupGravity() == Gravity.BOTTOM;
                window.setLayout(fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                if (!hasShadowBg) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            dialog.setCancelable(dismissOnBackPressed);
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            dialog.setOnDismissListener(d -> {
                if (destroyOnDismiss) {
                    dialog = null;
                }
            });
        }
        dialog.show();
        return this;
    }

    /** Same as {@link #show()}. */
    public BasePopupView F() {
        return show();
    }

    /** Closes the popup. */
    public void m() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
