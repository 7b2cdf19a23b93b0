package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * J7/J8/J19: saving a short work as OnePresenter hands it over, a long text paid from the balance,
 * the balance check, and recharge (new and older screen) through the billing stand-in.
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
        return started(app);
    }

    static ActivityController<OrderPaymentActivity> started(Application app) throws Exception {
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
        UserPrefs.setFreeMergeCount(app, 0);
        OrderPaymentActivity pay = open(app, "low").get();
        pay.tvZhifu.performClick();
        Intent recharge = Shadows.shadowOf(pay).getNextStartedActivity();
        NewChongZhiActivity a = Robolectric.buildActivity(NewChongZhiActivity.class, recharge).setup().get();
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

    @Test
    public void longTextIsPaidFromBalanceAndBecomesServerJob() throws Exception {
        StubServer server = StubServer.start();
        // the stand-in's seeded user holds 5.00; texts are 0.5 per hundred characters
        new PrefsStore(app, "username").putString2("username", "13800000000");
        String text = "今天天气很好，我们去公园散步。".repeat(4);
        OrderPaymentActivity.launch(app, "", false, false, "", "", "xiaoyun", "小云", text, true,
                "http://img.example/a.png", "long", "1", "50", "0", null);
        OrderPaymentActivity a = started(app).get();
        assertEquals(a.getString(R.string.payimmediatelyy), a.tvZhifu.getText().toString());
        a.tvZhifu.performClick();
        waitFor(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals(a.getString(R.string.complete_tip), ShadowToast.getTextOfLatestToast());
        assertEquals("4.70" + a.getString(R.string.yuanbi), a.tvKeYongyue.getText().toString());
        assertEquals(0, DbUtils.loadAll2(dan.class).size());
        String jobs = new String(new URL("http://api.tts-service.example:8055/api/LongSpeech/GetList?account=13800000000")
                .openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(jobs.contains(text.substring(0, 20)));
    }

    @Test
    public void olderRechargeScreenOrderStaysUnpaid() throws Exception {
        StubServer server = StubServer.start();
        OnLinePayActivity a = Robolectric.buildActivity(OnLinePayActivity.class).setup().get();
        waitFor(() -> a.rvJiagecaidan.getAdapter() != null && a.tvKeyongyue.getText().length() > 0);
        String before = a.tvKeyongyue.getText().toString();
        a.tvLijichongzhi.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.iv_ali_pay_choose).performClick();
        popup.findViewById(R.id.tv_confirm_pay).performClick();
        waitFor(() -> a.getString(R.string.pay_cancel).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count(server, "api.payserver.example:8055/Alipay_Text/CreateOrder"));
        assertEquals(a.getString(R.string.pay_cancel), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        OnLinePayActivity again = Robolectric.buildActivity(OnLinePayActivity.class).setup().get();
        waitFor(() -> again.tvKeyongyue.getText().length() > 0);
        assertEquals(before, again.tvKeyongyue.getText().toString());
    }
}
