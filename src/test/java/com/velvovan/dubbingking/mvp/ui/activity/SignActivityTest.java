/*
 * Checks which sign-in buttons the sign screen shows, and that the account-login button depends on
 * the agreement checkbox. A first tap with the box unticked must start nothing. After the tick is
 * tapped, the same button must open the account sign-in screen. idle follows each click so posted
 * work has run before started intents are checked.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * without Google Play services the QQ/WeChat buttons show; the account login needs the agreement ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest extends AppFlow {
    @Test
    public void accountLoginNeedsAgreement() {
        SignActivity activity = Robolectric.buildActivity(SignActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_google).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_qq_sign).getVisibility());

        activity.findViewById(R.id.tv_zhanghao).performClick();
        idle();
        // null means the tap started no activity.
        assertNull(nextStarted());

        activity.findViewById(R.id.iv_sign_ok).performClick();
        idle();
        activity.findViewById(R.id.tv_zhanghao).performClick();
        idle();
        Intent next = nextStarted();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }
}
