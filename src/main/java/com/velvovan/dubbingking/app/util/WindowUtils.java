/*
 * Changes window flags and attributes of the given Activity; each method acts on
 * activity.getWindow() at the time it is called.
 */
package com.velvovan.dubbingking.app.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 窗口工具：状态栏颜色、弹窗时调暗背景。
 */
public class WindowUtils {

    /**
     * 开屏页：全屏，内容铺到状态栏下面。
     */
    public static void initWindow(Activity activity) {
        Window window = activity.getWindow();
        // Hides the status bar while this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Lays content out as if the system bars were hidden, so the layout does not jump when
        // they appear or disappear.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * @param colorRes 颜色资源 id
     */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        // setStatusBarColor only has an effect while the window draws the system bar backgrounds,
        // so this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The resource id is resolved to a color through ContextCompat.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * 设置页面的透明度，弹窗显示时调暗（如 0.5f），关闭时恢复 1f。
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // alpha applies to the whole window, not just its background.
        lp.alpha = alpha;
        // For example, 0.5f adds a dim behind the window, while 1f or more clears it.
        if (alpha < 1f) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The changed attributes only take effect once they are set back on the window.
        window.setAttributes(lp);
    }

    /**
     * 同 setBackgroundAlpha。
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        setBackgroundAlpha(activity, alpha);
    }
}
