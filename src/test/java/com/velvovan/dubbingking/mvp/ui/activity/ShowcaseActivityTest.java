/*
 * Opens the single-voice and multi-voice showcase screens through their static open helpers, then
 * builds each screen from the started intent that nextStarted returns. The single-voice screen
 * must show the given title and text. Its export popup must stay up after a full back key press.
 * The multi-voice screen gets text and names as "@^"-terminated segments, and two segments must
 * give two rows.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import static com.velvovan.dubbingking.AppFlow.audio;
import static com.velvovan.dubbingking.AppFlow.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.KeyEvent;

import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.mvp.ui.adapter.DuoRenZhangShiAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** each showcase opens, as the works rows open it, with the work's title and text. */
@RunWith(RobolectricTestRunner.class)
public class ShowcaseActivityTest {

    @Test
    public void danShowcaseOpensWithAWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DanRenZhanShiActivity.open(app, "作品一", "你好世界", "小云", audio("show"), "小云", "");
        DanRenZhanShiActivity a = Robolectric.buildActivity(DanRenZhanShiActivity.class, nextStarted()).setup().get();
        assertEquals("作品一", a.tvTitleNameDa.getText().toString());
        assertEquals("你好世界", a.tvNeirong.getText().toString());

        // the export popup is built not to close on the back key
        a.findViewById(R.id.tv_daochuwenjain).performClick();
        // Runs the posted work so the popup opened by the click is showing before it is read.
        ShadowLooper.idleMainLooper();
        Dialog export = ShadowDialog.getLatestDialog();
        // Both down and up are sent because a dialog handles the back key on key up, after
        // tracking the down event.
        export.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        export.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(export.isShowing());
    }

    @Test
    public void duoShowcaseOpensWithAWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuoRenZhangShiActivity.open(app, "对话一", "你好@^再见@^", "小云@^小刚@^", audio("show"));
        DuoRenZhangShiActivity a = Robolectric.buildActivity(DuoRenZhangShiActivity.class, nextStarted()).setup().get();
        assertEquals("对话一", a.tvTitleNameDa.getText().toString());
        // "你好@^再见@^" holds two segments, each ending in "@^" and each matched by one name, so the
        // adapter must report 2.
        assertEquals(2, ((DuoRenZhangShiAdapter) a.rvNeirong.getAdapter()).getItemCount());
    }
}
