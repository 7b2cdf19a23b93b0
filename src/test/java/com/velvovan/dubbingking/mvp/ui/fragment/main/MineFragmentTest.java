/*
 * Robolectric tests that host MineFragment in a bare FragmentActivity and drive it by clicks: they
 * check the nickname and VIP days, logout, sharing, clearing the cache and cancelling the account.
 * Backend state such as VIP days is set through PaidState before showMine, so the fragment's first
 * load already sees it. confirm reads the latest dialog, so it must follow a click that opens a
 * dialog with a tv_confirm button.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.mvp.ui.activity.SignInActivity;
import com.velvovan.stub.PaidState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * the mine tab shows the VIP days, clears the cache, logs out and cancels the account.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends AppFlow {

    /**
     * Builds a bare host activity, adds the fragment with commitNow so its views exist on return,
     * then idles so work posted during creation runs. The host is returned because the fragment's
     * views are looked up through the activity.
     */
    private static FragmentActivity showMine() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        idle();
        return host;
    }

    /**
     * Taps confirm on whichever dialog was shown last, then idles so the confirmed action has
     * landed before the caller asserts.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    @Test
    public void showsVipDaysAndLogsOut() throws Exception {
        // the backend's seeded user, as the sign-in code stores it; VIP days only a test gives
        UserPrefs.setNickname(signIn("13800000000"), "demo");
        // Set before showMine, so the three days are already in place when the fragment asks for
        // them.
        PaidState.vipDays("13800000000", 3);
        FragmentActivity host = showMine();
        TextView vip = host.findViewById(R.id.tv_mine_dengluvip);
        // The VIP count arrives asynchronously, so the test waits until the label reads 3 instead
        // of asserting at once.
        waitFor(0, () -> "3".contentEquals(vip.getText()));
        idle();
        assertEquals("demo", ((TextView) host.findViewById(R.id.tv_sign_mine)).getText().toString());
        assertEquals("3", vip.getText().toString());

        // Logout opens a confirmation dialog. Once it is confirmed, the login flag is cleared and
        // both labels fall back to their signed-out strings.
        host.findViewById(R.id.ll_tuichudenglu).performClick();
        confirm();
        assertFalse(UserPrefs.isLogin(host));
        assertEquals(host.getString(R.string.sign_login_reg), ((TextView) host.findViewById(R.id.tv_sign_mine)).getText().toString());
        assertEquals(host.getString(R.string.mine_tv_otvip), vip.getText().toString());
    }

    @Test
    public void sharesTheAppFromAFreshStart() {
        // No sign-in happens here, so the share row is exercised without a logged-in user.
        FragmentActivity host = showMine();
        host.findViewById(R.id.fengxiangapp).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_wechat).performClick();
        // The share option must start a chooser whose wrapped intent carries the app name and link
        // as its text.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("配音王\nhttp://www.share-site.example/",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void clearsCache() throws Exception {
        FragmentActivity host = showMine();
        // A 4096-byte file in the cache directory gives the clear action something to delete.
        File junk = new File(host.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        host.findViewById(R.id.ll_qinglihuanc).performClick();
        idle();

        assertFalse(junk.exists());
        // After clearing, the size label is recomputed and reads 0.0KB when nothing is left.
        assertEquals("0.0KB", ((TextView) host.findViewById(R.id.tv_Huancun)).getText().toString());
    }

    @Test
    public void cancelsAccount() throws Exception {
        // an account of the app's own, registered through sign-in
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_zhanghao)).setText("demo_account");
        ((EditText) signIn.findViewById(R.id.et_mima)).setText("YOUR_PASSWORD");
        // Signing in through SignInActivity with the typed account makes this a real login, not a
        // preset flag.
        signIn.findViewById(R.id.tv_denglu).performClick();
        // Login completes asynchronously, so the test waits for the flag before asserting it.
        waitFor(0, () -> UserPrefs.isLogin(signIn));
        idle();
        assertTrue(UserPrefs.isLogin(signIn));

        FragmentActivity host = showMine();
        // Cancelling opens a confirmation dialog. After it is confirmed, the test waits for the
        // login flag to clear.
        host.findViewById(R.id.ll_zhuxiaozhangh).performClick();
        confirm();
        waitFor(0, () -> !UserPrefs.isLogin(host));
        idle();

        // At least one POST must have gone to the log-off endpoint, as counted from the recorded
        // requests.
        assertTrue(count("POST http://user.backend.example/LogOffUser/LogOff.aspx") > 0);
        assertFalse(UserPrefs.isLogin(host));
        assertEquals(host.getString(R.string.sign_login_reg), ((TextView) host.findViewById(R.id.tv_sign_mine)).getText().toString());
    }
}
