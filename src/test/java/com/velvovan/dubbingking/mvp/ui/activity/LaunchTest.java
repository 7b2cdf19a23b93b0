/*
 * Covers first and later launches. On a first start the launcher shows a consent dialog; agreeing
 * finishes it and starts the main screen, which is then built from that intent. Tests check the
 * home fragment and the startup requests the backend received, and that declining exits without
 * starting anything. They also check how the tab buttons switch fragments or open sign-in, and
 * that with the first-start preference set to false no dialog shows and the main screen is started
 * after a delay.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.PrefsStore;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.mvp.ui.fragment.main.HomeFragment;
import com.velvovan.dubbingking.mvp.ui.fragment.main.MineFragment;
import com.velvovan.dubbingking.mvp.ui.fragment.main.RealPersonFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * the launcher asks for consent once, then opens the main shell, which reports the start
 * and reads the ad switch; later starts go through the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppFlow {

    /**
     * Shared first-start path: asserts the dialog is up, ticks the checkbox and agrees. It returns
     * the main activity built from the exact intent the launcher started, so that intent's extras
     * reach it.
     */
    private static MainActivity agreeAndOpenMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((CheckBox) dialog.findViewById(R.id.cb_agree)).setChecked(true);
        dialog.findViewById(R.id.tv_agree).performClick();
        idle(100);
        assertTrue(splash.isFinishing());
        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void agreeingOpensHomeAndReportsTheStart() throws Exception {
        MainActivity main = agreeAndOpenMain();
        // After agreeing, exactly one free use is recorded for the user.
        assertEquals(1, UserPrefs.getFreeCount(main));
        // The three startup requests can arrive in any order and after the screen is built, so the
        // test polls until all three are seen.
        waitFor(50, () -> count("DownLoad_Open.aspx") > 0 && count("Insert_Activation.aspx") > 0 && count("GetAdvControll.aspx") > 0);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof HomeFragment);
        // The open and activation requests must carry their app-name query parameter, not just hit
        // the endpoint.
        assertTrue(count("DownLoad_Open.aspx?AppName=") > 0);
        assertTrue(count("Insert_Activation.aspx?APPName=") > 0);
        assertTrue(count("GetAdvControll.aspx") > 0);
    }

    @Test
    public void decliningExits() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Declining takes two taps on the same dialog object, tv_next then tv_confirm. The
        // launcher must then finish without starting any activity.
        dialog.findViewById(R.id.tv_next).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle(100);
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void eachTabOpensItsFragment() throws Exception {
        MainActivity main = agreeAndOpenMain();
        main.findViewById(R.id.rb_real_person).performClick();
        idle(100);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof RealPersonFragment);
        main.findViewById(R.id.rb_mine).performClick();
        idle(100);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof MineFragment);
        while (nextStarted() != null) ;
        main.findViewById(R.id.rb_works).performClick();
        idle(100);
        // The works button starts the sign-in activity instead of swapping the fragment, so the
        // mine tab stays checked below.
        assertEquals(SignActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the tab bar keeps showing the tab that is still open
        assertTrue(((RadioButton) main.findViewById(R.id.rb_mine)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_works)).isChecked());
        main.findViewById(R.id.rb_home).performClick();
        idle(100);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof HomeFragment);
    }

    @Test
    public void laterStartGoesThroughTheSplash() throws Exception {
        // With false stored under "isFalseOpen", the launcher takes the later-start path: no
        // consent dialog, then the main screen after a delay.
        new PrefsStore(RuntimeEnvironment.getApplication(), "isFalseOpen").putBoolean2("isFalseOpen", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // The 2000 ms idle must cover the launcher's delay before it starts the main screen.
        idle(2000);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
