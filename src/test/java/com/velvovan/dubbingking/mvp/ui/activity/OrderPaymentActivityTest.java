package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.DbUtils;
import com.velvovan.dubbingking.app.util.PrefsStore;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.dan;
import com.velvovan.stub.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * J7/J8: saving a short work as OnePresenter hands it over, the balance check, and recharge
 * through the billing stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPaymentActivityTest {
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void newUser() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ButterKnife re-enables clicks from a main-looper post that a previous test's looper reset drops
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // signed in as SignInPresenter does; consent gave the one free synthesis
        new PrefsStore(app, "isLogin").putBoolean2("isLogin", true);
        new PrefsStore(app, "username").putString2("username", "1390000" + System.nanoTime() % 10000);
        UserPrefs.setFreeMergeCount(app, 1);
        DbUtils.deleteAll2(dan.class);
    }

    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static int count(StubServer server, String path) {
        synchronized (server.received) {
            return (int) server.received.stream().filter(r -> r.contains(path)).count();
        }
    }

    static String audio(Application app, String name) throws Exception {
        File f = new File(app.getExternalFilesDir(""), name + ".mp3");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        return f.getPath();
    }

    /** Launches the screen as OnePresenter does after a short synthesis and waits for the balance. */
    static ActivityController<OrderPaymentActivity> open(Application app, String name) throws Exception {
        OrderPaymentActivity.launch(app, audio(app, name), false, false, "", "", "xiaoyun", "小云", "今天天气很好", false,
                "http://img.example/a.png", name, "0", "50", "0", null);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        ActivityController<OrderPaymentActivity> c = Robolectric.buildActivity(OrderPaymentActivity.class, intent).setup();
        OrderPaymentActivity a = c.get();
        waitFor(() -> a.tvDingdanzongjinge.getText().toString().endsWith(a.getString(R.string.yuan)));
        return c;
    }

    @Test
    public void firstShortWorkIsFreeThenNoBalanceOffersRecharge() throws Exception {
        ActivityController<OrderPaymentActivity> first = open(app, "first");
        first.get().tvZhifu.performClick();
        assertTrue(first.get().isFinishing());
        first.pause().stop().destroy();
        List<dan> works = DbUtils.loadAll2(dan.class);
        assertEquals(1, works.size());
        assertEquals("first", works.get(0).getName());
        assertTrue(new File(works.get(0).getPath()).exists());

        ActivityController<OrderPaymentActivity> second = open(app, "second");
        OrderPaymentActivity a = second.get();
        assertEquals(a.getString(R.string.balanaceisnotenoughtoweritpai), a.tvZhifu.getText().toString());
        a.tvZhifu.performClick();
        Intent recharge = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(NewChongZhiActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(1, DbUtils.loadAll2(dan.class).size());
    }

    @Test
    public void rechargeThroughBillingStandInStaysUnpaid() throws Exception {
        StubServer server = StubServer.start();
        NewChongZhiActivity a = Robolectric.buildActivity(NewChongZhiActivity.class).setup().get();
        waitFor(() -> a.rvVipJiage.getAdapter() != null && a.tvVipDengluvip.getText().toString().startsWith(a.getString(R.string.your_package)));
        String before = a.tvVipDengluvip.getText().toString();
        a.rvVipJiage.measure(0, 0);
        a.rvVipJiage.layout(0, 0, 1000, 1000);
        a.rvVipJiage.findViewHolderForAdapterPosition(0).itemView.performClick();
        a.ivVipYuedu.performClick();
        a.ivVipZfb.performClick();
        a.tvVipQuerenzhifu.performClick();
        waitFor(() -> count(server, "Alipay_Text/CreateOrder") > 0);
        Thread.sleep(200);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        NewChongZhiActivity again = Robolectric.buildActivity(NewChongZhiActivity.class).setup().get();
        waitFor(() -> again.tvVipDengluvip.getText().toString().startsWith(a.getString(R.string.your_package)));
        assertEquals(before, again.tvVipDengluvip.getText().toString());
    }
}
