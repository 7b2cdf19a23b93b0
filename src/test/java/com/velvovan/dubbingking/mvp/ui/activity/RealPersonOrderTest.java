package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.PrefsStore;
import com.velvovan.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** J20: a real-person dubbing order from the real-person tab to the pay screen and on to the order list. */
@RunWith(RobolectricTestRunner.class)
public class RealPersonOrderTest {
    private static final String TEXT = "欢迎光临本店，全场商品八折优惠。";
    private Application app;
    private String user;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ButterKnife re-enables clicks from a main-looper post that a previous test's looper reset drops
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        user = "1370000" + System.nanoTime() % 10000;
        new PrefsStore(app, "isLogin").putBoolean2("isLogin", true);
        new PrefsStore(app, "username").putString2("username", user);
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void unpaid() {
        com.tsy.sdk.pay.a.a_2.PAID_FOR_TESTS = false;
    }

    @Test
    public void orderFromRealPersonTabIsPaidOnlyWhenBillingSaysSo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_real_person).performClick();
        idle();
        ((TabLayout) main.findViewById(R.id.tablayout_real_person)).getTabAt(2).select();
        ViewPager pager = main.findViewById(R.id.vpager_real_person);
        RecyclerView anchors = listOf(pager);
        waitFor(() -> anchors.getAdapter() != null && anchors.getAdapter().getItemCount() > 0);
        anchors.measure(0, 0);
        anchors.layout(0, 0, 1000, 1000);
        anchors.findViewHolderForAdapterPosition(0).itemView.performClick();

        AnchorDetailsActivity details = next(AnchorDetailsActivity.class);
        waitFor(() -> "林声".contentEquals(details.tvAnchorTitle.getText()) && details.rvAnchorPrice.getAdapter() != null);
        details.tvAnchorAnniu.performClick();

        UploadTextActivity upload = next(UploadTextActivity.class);
        upload.etUploadText.setText(TEXT);
        upload.tvUploadAnniu.performClick();
        Intent toDubbing = shadowOf(app).peekNextStartedActivity();
        assertEquals(upload.etUploadTitle.getText().toString(), toDubbing.getStringExtra("title"));

        UploadDubbingActivity dubbing = next(UploadDubbingActivity.class);
        waitFor(() -> dubbing.rvDubbingShoufei.getAdapter() != null);
        dubbing.ivTianjiashipin.performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(dubbing).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video())));
        dubbing.etDubbingShouji.setText("13912345678");
        idle();
        dubbing.tvDubbingAnniu.performClick();

        ZhenrenPeiyinPayActivity pay = next(ZhenrenPeiyinPayActivity.class);
        assertEquals("添加配音视频", pay.tvPayType.getText().toString());
        assertEquals("1-100字/50.0元", pay.tvPayPriceArea.getText().toString());
        pay.tvPayAli.performClick();
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        JsonObject order = lastOrder();
        assertEquals("添加配音视频", order.get("taskname").getAsString());
        assertEquals(TEXT, order.get("contents").getAsString());
        assertTrue(order.has("uploadurl"));

        com.tsy.sdk.pay.a.a_2.PAID_FOR_TESTS = true;
        pay.tvPayAli.performClick();
        Intent[] done = new Intent[1];
        waitFor(() -> (done[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(PaySuccessActivity.class.getName(), done[0].getComponent().getClassName());
        assertTrue(pay.isFinishing());
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, done[0]).setup().get();
        assertEquals(lastOrder().get("orderno").getAsString(), success.tvDingdanxiangqing.getText().toString());
        success.tvTiaozhuanXiangqing.performClick();
        assertEquals(LiveVoiceOrderActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void badPhoneNumberIsRefusedWithItsMessage() {
        Intent intent = new Intent(app, UploadDubbingActivity.class).putExtra("text", TEXT).putExtra("dubType", "广告");
        UploadDubbingActivity dubbing = Robolectric.buildActivity(UploadDubbingActivity.class, intent).setup().get();
        dubbing.etDubbingShouji.setText("12345678901");
        dubbing.tvDubbingAnniu.performClick();
        idle();
        assertEquals(dubbing.getString(R.string.input_phone_num), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The list on the pager's current page. */
    private static RecyclerView listOf(ViewPager pager) {
        idle();
        androidx.fragment.app.FragmentPagerAdapter pages = (androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter();
        return pages.getItem(pager.getCurrentItem()).getView().findViewById(R.id.rv_more_realperson);
    }

    /** Builds the screen the app has just started, from the Intent it started it with. */
    private <T extends Activity> T next(Class<T> type) {
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private File video() throws Exception {
        File f = new File(app.getExternalFilesDir(""), "shop.mp4");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        return f;
    }

    /** The newest order the stand-in lists under this user, as the order list screen reads it. */
    private JsonObject lastOrder() throws Exception {
        URL url = new URL("http://api.backend.example:8055/RealDubbing/GetOrderList.aspx?UserName=" + user);
        try (InputStream in = url.openStream()) {
            JsonArray list = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("list");
            return list.get(list.size() - 1).getAsJsonObject();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
