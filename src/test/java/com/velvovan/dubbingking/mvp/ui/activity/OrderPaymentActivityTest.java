/*
 * Exercises the payment screen that follows a synthesis. Each test signs in a fresh user, sets one
 * free synthesis and clears stored works. open and longText launch the screen through
 * OrderPaymentActivity.launch, and started builds it from the resulting intent and waits until the
 * total shows its currency suffix. The tests check that a short work uses the free synthesis and
 * is saved locally, and that without balance the pay button leads to recharge. They also check
 * that a long text becomes two server jobs once credited, and that both recharge screens leave the
 * balance unchanged when the order is not paid.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.DbUtils;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.dan;
import com.velvovan.stub.PaidState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * saving a short work as OnePresenter hands it over, a long text refused without balance
 * and paid once a test credits it, and recharge (new and older screen) through the billing stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPaymentActivityTest extends AppFlow {
    private Application app;

    @Before
    public void newUser() throws Exception {
        // signed in as SignInPresenter does; consent gave the one free synthesis
        app = signIn("1390000" + System.nanoTime() % 10000);
        UserPrefs.setFreeMergeCount(app, 1);
        // Saved works are cleared, so the counts of dan records below start at zero.
        DbUtils.deleteAll2(dan.class);
    }

    /** Launches the screen as OnePresenter does after a short synthesis and waits for the balance. */
    static ActivityController<OrderPaymentActivity> open(Application app, String name) throws Exception {
        // Short-work launch: passes the audio file from audio(name) and a false long-text flag.
        // name is also what the saved work is called, which the first test asserts.
        OrderPaymentActivity.launch(app, audio(name), false, false, "", "", "xiaoyun", "小云", "今天天气很好", false,
                "http://img.example/a.png", name, "0", "50", "0", null);
        return started();
    }

    static ActivityController<OrderPaymentActivity> started() throws Exception {
        // Consumes the next started intent, so it must be called right after launch with no other
        // start in between.
        ActivityController<OrderPaymentActivity> c = Robolectric.buildActivity(OrderPaymentActivity.class, nextStarted()).setup();
        OrderPaymentActivity a = c.get();
        // Waiting for the total to end with the yuan string gives the screen time to fill in the
        // amount before the test clicks.
        waitFor(0, () -> a.tvDingdanzongjinge.getText().toString().endsWith(a.getString(R.string.yuan)));
        return c;
    }

    @Test
    public void firstShortWorkIsFreeThenNoBalanceOffersRecharge() throws Exception {
        ActivityController<OrderPaymentActivity> first = open(app, "first");
        // With the one free synthesis still available, paying saves the work and finishes the
        // screen without going to recharge.
        first.get().tvZhifu.performClick();
        assertTrue(first.get().isFinishing());
        // Destroying the first screen before the second launch keeps only one payment screen alive
        // at a time.
        first.pause().stop().destroy();
        List<dan> works = DbUtils.loadAll2(dan.class);
        assertEquals(1, works.size());
        assertEquals("first", works.get(0).getName());
        assertTrue(new File(works.get(0).getPath()).exists());

        ActivityController<OrderPaymentActivity> second = open(app, "second");
        OrderPaymentActivity a = second.get();
        // The free synthesis is spent and the new user has no balance, so the button reads as not
        // enough balance and leads to recharge. The saved count stays at 1.
        assertEquals(a.getString(R.string.balanaceisnotenoughtoweritpai), a.tvZhifu.getText().toString());
        a.tvZhifu.performClick();
        Intent recharge = nextStarted();
        assertEquals(NewChongZhiActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(1, DbUtils.loadAll2(dan.class).size());
    }

    @Test
    public void rechargeThroughBillingStandInStaysUnpaid() throws Exception {
        // With no free synthesis, the pay button goes straight to recharge.
        UserPrefs.setFreeMergeCount(app, 0);
        OrderPaymentActivity pay = open(app, "low").get();
        pay.tvZhifu.performClick();
        Intent recharge = nextStarted();
        NewChongZhiActivity a = Robolectric.buildActivity(NewChongZhiActivity.class, recharge).setup().get();
        waitFor(0, () -> a.rvVipJiage.getAdapter() != null && a.tvVipDengluvip.getText().toString().startsWith(a.getString(R.string.your_package)));
        String before = a.tvVipDengluvip.getText().toString();
        // Picks the first price, then the two option icons, then confirms; idling between clicks
        // lets each click be handled on its own.
        layout(a.rvVipJiage, 1000).findViewHolderForAdapterPosition(0).itemView.performClick();
        // ButterKnife takes one click per main-looper turn
        a.ivVipYuedu.performClick();
        idle();
        a.ivVipZfb.performClick();
        idle();
        a.tvVipQuerenzhifu.performClick();
        // Waits for the create-order request to reach the payment server; the sleep and idle then
        // let its response run before the checks.
        waitFor(0, () -> count("Alipay_Text/CreateOrder") > 0);
        Thread.sleep(200);
        idle();
        // The order is never paid, so the screen stays open and a freshly built recharge screen
        // shows the same package text as before.
        assertFalse(a.isFinishing());
        NewChongZhiActivity again = Robolectric.buildActivity(NewChongZhiActivity.class).setup().get();
        waitFor(0, () -> again.tvVipDengluvip.getText().toString().startsWith(a.getString(R.string.your_package)));
        assertEquals(before, again.tvVipDengluvip.getText().toString());
    }

    @Test
    public void longTextIsRefusedWithoutBalanceThenPaidAndBecomesServerJob() throws Exception {
        // the stand-in holds no paid state; texts are 0.5 per hundred characters
        String user = "1350000" + System.nanoTime() % 10000;
        signIn(user);
        // The sentence is 15 characters, so the text is 60 characters. At 0.5 per hundred
        // characters, two jobs cost far less than the 5.00 credited below.
        String text = "今天天气很好，我们去公园散步。".repeat(4);
        OrderPaymentActivity refused = longText(text, "1");
        assertEquals(refused.getString(R.string.balanaceisnotenoughtoweritpai), refused.tvZhifu.getText().toString());
        refused.tvZhifu.performClick();
        // Refusal shows a toast and also starts the recharge screen.
        assertEquals("您的余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(NewChongZhiActivity.class.getName(), nextStarted().getComponent().getClassName());

        PaidState.credit(user, 5.00);
        // The same text is paid once per speed; each payment must show the completion toast and
        // finish the screen.
        for (String speed : new String[]{"1", "2"}) {
            OrderPaymentActivity a = longText(text, speed);
            assertEquals(a.getString(R.string.payimmediatelyy), a.tvZhifu.getText().toString());
            a.tvZhifu.performClick();
            waitFor(0, a::isFinishing);
            assertEquals(a.getString(R.string.complete_tip), ShadowToast.getTextOfLatestToast());
        }
        // No local work is saved for a long text. The jobs are instead listed on the server for
        // the user's account.
        assertEquals(0, DbUtils.loadAll2(dan.class).size());
        // Reads the account's job list directly from the speech service's GetList endpoint and
        // takes its data array.
        JsonArray jobs = JsonParser.parseString(new String(new URL("http://api.tts-service.example:8055/api/LongSpeech/GetList?account=" + user)
                .openStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("data");
        assertEquals(2, jobs.size());
        // A job's remark is the first 20 characters of its text. Job 0 is treated as the speed 1
        // job here and in the length check.
        assertEquals(text.substring(0, 20), jobs.get(0).getAsJsonObject().get("remark").getAsString());
        double[] seconds = new double[2];
        for (int i = 0; i < 2; i++) {
            File audio = new File(app.getCacheDir(), "job" + i + ".mp3");
            Files.write(audio.toPath(), new URL(jobs.get(i).getAsJsonObject().get("filepath").getAsString()).openStream().readAllBytes());
            seconds[i] = seconds(audio);
        }
        // Speed 2 must produce audio shorter than 80% of the speed 1 length; 10 s at speed 1
        // allows under 8 s at speed 2. The message prints both lengths when the check fails.
        assertTrue(seconds[0] + "s at speed 1, " + seconds[1] + "s at speed 2", seconds[1] < seconds[0] * 0.8);
    }

    /** Opens the screen for a long text as OnePresenter does and waits for the balance. */
    private OrderPaymentActivity longText(String text, String speed) throws Exception {
        // Long-text launch: the flag is true, no audio path is passed, and speed is handed through
        // as given.
        OrderPaymentActivity.launch(app, "", false, false, "", "", "xiaoyun", "小云", text, true,
                "http://img.example/a.png", "long", speed, "50", "0", null);
        return started().get();
    }

    @Test
    public void olderRechargeScreenOrderStaysUnpaid() throws Exception {
        OnLinePayActivity a = Robolectric.buildActivity(OnLinePayActivity.class).setup().get();
        // Waits until the price list has an adapter and the balance text is filled in before
        // recording the starting balance.
        waitFor(0, () -> a.rvJiagecaidan.getAdapter() != null && a.tvKeyongyue.getText().length() > 0);
        String before = a.tvKeyongyue.getText().toString();
        a.tvLijichongzhi.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // Chooses the iv_ali_pay_choose option on the popup and confirms it, which sends one
        // create-order request.
        popup.findViewById(R.id.iv_ali_pay_choose).performClick();
        popup.findViewById(R.id.tv_confirm_pay).performClick();
        // The pay_cancel toast marks the end of the attempt. Exactly one order request was made,
        // and a fresh screen must show the same balance.
        waitFor(0, () -> a.getString(R.string.pay_cancel).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count("api.payserver.example:8055/Alipay_Text/CreateOrder"));
        assertEquals(a.getString(R.string.pay_cancel), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        OnLinePayActivity again = Robolectric.buildActivity(OnLinePayActivity.class).setup().get();
        waitFor(0, () -> again.tvKeyongyue.getText().length() > 0);
        assertEquals(before, again.tvKeyongyue.getText().toString());
    }
}
