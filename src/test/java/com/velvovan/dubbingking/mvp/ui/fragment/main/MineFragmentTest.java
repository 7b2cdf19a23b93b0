package com.velvovan.dubbingking.mvp.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.PrefsStore;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.mvp.ui.activity.SignInActivity;
import com.velvovan.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * J14: the mine tab shows the VIP days, clears the cache, logs out and cancels the account.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean received(String part) {
        synchronized (server.received) {
            for (String r : new ArrayList<>(server.received)) {
                if (r.contains(part)) return true;
            }
        }
        return false;
    }

    /** Logs the backend's seeded user in, as the sign-in code stores it. */
    private static void loginAs(String phone, String nickname) {
        new PrefsStore(RuntimeEnvironment.getApplication(), "isLogin").putBoolean2("isLogin", true);
        UserPrefs.setUsername(RuntimeEnvironment.getApplication(), phone);
        UserPrefs.setNickname(RuntimeEnvironment.getApplication(), nickname);
    }

    private static FragmentActivity showMine() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsVipDaysAndLogsOut() throws Exception {
        loginAs("13800000000", "demo");
        FragmentActivity host = showMine();
        TextView vip = host.findViewById(R.id.tv_mine_dengluvip);
        await(() -> "3".contentEquals(vip.getText()));
        assertEquals("demo", ((TextView) host.findViewById(R.id.tv_sign_mine)).getText().toString());
        assertEquals("3", vip.getText().toString());

        host.findViewById(R.id.ll_tuichudenglu).performClick();
        confirm();
        assertFalse(UserPrefs.isLogin(host));
        assertEquals(host.getString(R.string.sign_login_reg), ((TextView) host.findViewById(R.id.tv_sign_mine)).getText().toString());
        assertEquals(host.getString(R.string.mine_tv_otvip), vip.getText().toString());
    }

    @Test
    public void clearsCache() throws Exception {
        FragmentActivity host = showMine();
        File junk = new File(host.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        host.findViewById(R.id.ll_qinglihuanc).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(junk.exists());
        assertEquals("0.0KB", ((TextView) host.findViewById(R.id.tv_Huancun)).getText().toString());
    }

    @Test
    public void cancelsAccount() throws Exception {
        // an account of the app's own, registered through sign-in
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_zhanghao)).setText("demo_account");
        ((EditText) signIn.findViewById(R.id.et_mima)).setText("YOUR_PASSWORD");
        signIn.findViewById(R.id.tv_denglu).performClick();
        await(() -> UserPrefs.isLogin(signIn));
        assertTrue(UserPrefs.isLogin(signIn));

        FragmentActivity host = showMine();
        host.findViewById(R.id.ll_zhuxiaozhangh).performClick();
        confirm();
        await(() -> !UserPrefs.isLogin(host));

        assertTrue(received("POST http://user.backend.example/LogOffUser/LogOff.aspx"));
        assertFalse(UserPrefs.isLogin(host));
        assertEquals(host.getString(R.string.sign_login_reg), ((TextView) host.findViewById(R.id.tv_sign_mine)).getText().toString());
    }
}
