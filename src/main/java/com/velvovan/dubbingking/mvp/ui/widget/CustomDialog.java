/*
 * Wraps an Android Dialog configured through a fluent Builder. The setters only record options,
 * and nothing is read until build. build creates the Dialog on the given context, applies window
 * size, gravity, animation, clipping and dim, and hands the content view to the optional
 * ViewListener. It then returns the wrapper, which only shows with a window alpha, dismisses and
 * forwards dismiss events. Because options are read only in build, setter order does not matter
 * and the last value set wins.
 */
package com.velvovan.dubbingking.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 自定义弹窗：把一个布局放进 Dialog 显示，调用处自己找控件、设监听。
 * <pre>
 * View view = CustomDialog.inflateView(activity, R.layout.xxx);
 * CustomDialog dialog = CustomDialog.builder().setView(view).setActivity(activity)
 *         .setGravity(Gravity.BOTTOM).setAnimationStyle(R.style.xxx).build();
 * dialog.show(1f);
 * </pre>
 * 有两个名字的方法（setView/setContentView、setActivity/setContext、setViewListener/setOnViewClickListener、
 * build/create、show/showWithAlpha、inflateView/createView）做的是同一件事。
 */
public class CustomDialog {

    /**
     * This is the only state of the wrapper, and every instance method acts on it.
     */
    private final Dialog dialog;

    private CustomDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public static View inflateView(Context context, int layoutId) {
        // A null root means the layout's own root layout_width and layout_height are dropped, so
        // the window size set in build decides instead.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static View createView(Context context, int layoutId) {
        return inflateView(context, layoutId);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * @param alpha 弹窗自身的透明度，1f 为不透明
     */
    public void show(float alpha) {
        // Alpha is written into the window attributes before show, and setAttributes is needed for
        // the change to apply. Each call overwrites the alpha from the previous one.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }
        dialog.show();
    }

    public void showWithAlpha(float alpha) {
        show(alpha);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        // Adapts the no-argument listener to Dialog's, which fires on dismiss and on cancel. A
        // later call replaces the earlier listener.
        dialog.setOnDismissListener(d -> listener.onDismiss());
    }

    /**
     * 弹窗建好后拿到内容布局。
     */
    public interface ViewListener {
        void onView(View view);
    }

    /**
     * Collects options with defaults: centered, closable by back key and outside touch, with
     * animation, clipping and dim on, and no theme or animation style.
     */
    public static class Builder {
        private View contentView;
        private ViewListener viewListener;
        private Context context;
        private int gravity = Gravity.CENTER;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private int theme;
        private int animationStyle;
        private boolean animationEnabled = true;
        private boolean clippingEnabled = true;
        private boolean backgroundDimEnabled = true;
        /**
         * Boxed so that null means not set, which lets build choose the width from gravity.
         */
        private Boolean widthMatchParent;
        private boolean heightMatchParent;
        private DialogInterface.OnCancelListener onCancelListener;

        public Builder setView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setContentView(View contentView) {
            return setView(contentView);
        }

        public Builder setViewListener(ViewListener viewListener) {
            this.viewListener = viewListener;
            return this;
        }

        public Builder setOnViewClickListener(ViewListener viewListener) {
            return setViewListener(viewListener);
        }

        public Builder setActivity(Context context) {
            this.context = context;
            return this;
        }

        public Builder setContext(Context context) {
            return setActivity(context);
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** 返回键能否关闭 */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** 同 setCancelable */
        public Builder setFocusable(boolean focusable) {
            return setCancelable(focusable);
        }

        /** 点击外部能否关闭 */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** 同 setCanceledOnTouchOutside */
        public Builder setOutsideTouchable(boolean outsideTouchable) {
            return setCanceledOnTouchOutside(outsideTouchable);
        }

        /** Dialog 主题 */
        public Builder setStyle(int theme) {
            this.theme = theme;
            return this;
        }

        /** 进出动画 */
        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setAnimationEnabled(boolean animationEnabled) {
            this.animationEnabled = animationEnabled;
            return this;
        }

        /** false 时弹窗可以超出屏幕边界 */
        public Builder setClippingEnabled(boolean clippingEnabled) {
            this.clippingEnabled = clippingEnabled;
            return this;
        }

        /** 弹窗后面是否变暗 */
        public Builder setBackgroundDimEnabled(boolean backgroundDimEnabled) {
            this.backgroundDimEnabled = backgroundDimEnabled;
            return this;
        }

        /** 不设置时，底部弹窗铺满宽度，其它按内容宽度 */
        public Builder setWidthMatchParent(boolean widthMatchParent) {
            this.widthMatchParent = widthMatchParent;
            return this;
        }

        public Builder setHeightMatchParent(boolean heightMatchParent) {
            this.heightMatchParent = heightMatchParent;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public CustomDialog build() {
            // A theme of 0 means none was set, so the default dialog theme is used. The context
            // must be set before build.
            Dialog dialog = theme != 0 ? new Dialog(context, theme) : new Dialog(context);
            // Must come before setContentView, because Android rejects window features requested
            // after content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            // 点击外部可关闭时，Dialog 也会让返回键可关闭，所以返回键不能关闭时由按键监听拦下
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            if (!cancelable) {
                // Returning true consumes the back key on both press and release, while any other
                // key still reaches the dialog.
                dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            }
            // Cancel fires for the back key or an outside touch when those are allowed, not for
            // dismiss(). A null value leaves no listener.
            dialog.setOnCancelListener(onCancelListener);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the layout's own background and corners
                // show without the default frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(gravity);
                // Example: with width not set, BOTTOM gives MATCH_PARENT and CENTER gives
                // WRAP_CONTENT, while an explicit false with BOTTOM still wraps. The check is an
                // exact match, so BOTTOM combined with another gravity flag counts as not bottom.
                boolean fullWidth = widthMatchParent != null ? widthMatchParent : gravity == Gravity.BOTTOM;
                window.setLayout(fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                        heightMatchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
                // An animation style of 0 counts as unset, so enabling animation without a style
                // leaves the window's default animation.
                if (animationEnabled && animationStyle != 0) {
                    window.setWindowAnimations(animationStyle);
                }
                if (!clippingEnabled) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                }
                if (!backgroundDimEnabled) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            // Runs once, during build and before the dialog is shown, with the same view that was
            // passed to setView.
            if (viewListener != null) {
                viewListener.onView(contentView);
            }
            return new CustomDialog(dialog);
        }

        public CustomDialog create() {
            return build();
        }
    }
}
