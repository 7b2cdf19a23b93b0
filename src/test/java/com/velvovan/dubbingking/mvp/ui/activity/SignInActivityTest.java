/*
 * Signs in through the account screen, then checks the mine tab hosted on its own in a bare
 * activity. The first test expects a registration POST, a stored login and a finished screen. It
 * then expects the mine fragment to show the account login label and the no-VIP text after a
 * VIP-day query. The second test expects a wrong password to send no registration and leave the
 * user logged out. Requests are counted from a shared log, so the second test compares counts
 * before and after rather than expecting zero.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.mvp.ui.fragment.main.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * account sign-in registers the account with the backend, and the mine tab then shows the login.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest extends AppFlow {

    @Test
    public void signInRegistersAndMineShowsLogin() throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_zhanghao)).setText("demo_account");
        ((EditText) activity.findViewById(R.id.et_mima)).setText("YOUR_PASSWORD");
        activity.findViewById(R.id.tv_denglu).performClick();
        // Waits on the login flag kept in UserPrefs, which the sign-in flow sets once registration
        // returns.
        waitFor(0, () -> UserPrefs.isLogin(activity));
        idle();

        // registered under the app's name (配音王)
        assertTrue(count("POST http://api.backend.example:1011/UserCreate/Create.aspx?APP_Name=%E9%85%8D%E9%9F%B3%E7%8E%8B") > 0);
        assertTrue(UserPrefs.isLogin(activity));
        assertEquals("demo_account", UserPrefs.getUsername(activity));
        assertTrue(activity.isFinishing());

        // A plain FragmentActivity hosts the fragment alone; commitNow attaches it at once, so its
        // views can be found right after.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        TextView vip = host.findViewById(R.id.tv_mine_dengluvip);
        // The label only shows the no-VIP string once the VIP-day answer has been handled, so this
        // waits for that response.
        waitFor(0, () -> host.getString(R.string.no_vip_time).contentEquals(vip.getText()));
        idle();

        assertEquals("账号登录", ((TextView) host.findViewById(R.id.tv_sign_mine)).getText().toString());
        // a new account has no VIP days
        assertTrue(count("GET http://user.backend.example/VipUser/GetVipDay.aspx?distinct_id=&phone=demo_account") > 0);
        assertEquals(host.getString(R.string.no_vip_time), vip.getText().toString());
    }

    @Test
    public void otherAccountIsRefusedAndNothingSent() throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The baseline matters because the log may already hold registrations from other tests.
        int before = count("/UserCreate/Create.aspx");
        ((EditText) activity.findViewById(R.id.et_zhanghao)).setText("demo_account");
        ((EditText) activity.findViewById(R.id.et_mima)).setText("wrong");
        activity.findViewById(R.id.tv_denglu).performClick();
        idle();

        assertEquals(before, count("/UserCreate/Create.aspx"));
        assertFalse(UserPrefs.isLogin(activity));
    }
}
