/*
 * Drives a real-person dubbing order through the app's screens with a fresh user each test. The
 * main test picks the first anchor on the real-person page's third tab, enters text, attaches a
 * video, fills in a phone number and reaches the pay screen. The static PAID_FOR_TESTS flag
 * decides what a pay tap does. With it false the test expects a cancel toast and an open pay
 * screen; with it true the success screen opens and links to the order list. Orders are checked by
 * fetching the list over HTTP for the same user name. A second test checks that a bad phone number
 * is refused before any screen starts.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** a real-person dubbing order from the real-person tab to the pay screen and on to the order list. */
@RunWith(RobolectricTestRunner.class)
public class RealPersonOrderTest extends AppFlow {
    /**
     * The dubbing text; the saved order's contents must equal it character for character.
     */
    private static final String TEXT = "欢迎光临本店，全场商品八折优惠。";
    private Application app;
    private String user;

    @Before
    public void newUser() throws Exception {
        // Builds a fresh user name from "1370000" plus nanoTime modulo 10000. A time ending in
        // 123456 gives "13703456", and a remainder of 42 gives the shorter "137000042". lastOrder
        // takes the last entry listed for this name, so a new name keeps other runs' orders out of
        // that list.
        user = "1370000" + System.nanoTime() % 10000;
        app = signIn(user);
        grantStorage();
    }

    @After
    public void unpaid() {
        // The flag is static, so without this reset a paid state set in one test would carry into
        // every later test in the same JVM.
        com.tsy.sdk.pay.a.a_2.PAID_FOR_TESTS = false;
    }

    @Test
    public void orderFromRealPersonTabIsPaidOnlyWhenBillingSaysSo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle lets the tab switch and its fragment transactions finish before the tab layout and
        // pager are looked up.
        main.findViewById(R.id.rb_real_person).performClick();
        idle();
        ((TabLayout) main.findViewById(R.id.tablayout_real_person)).getTabAt(2).select();
        ViewPager pager = main.findViewById(R.id.vpager_real_person);
        // listOf reads the pager's current page, so it must run after the tab selection has moved
        // the pager.
        RecyclerView anchors = listOf(pager);
        waitFor(100, () -> anchors.getAdapter() != null && anchors.getAdapter().getItemCount() > 0);
        // layout gives the list a size so row 0 is bound; without it
        // findViewHolderForAdapterPosition would return null.
        layout(anchors, 1000).findViewHolderForAdapterPosition(0).itemView.performClick();

        AnchorDetailsActivity details = next(AnchorDetailsActivity.class);
        // Waits for both the expected anchor title and the price list adapter, so the order button
        // acts on loaded details.
        waitFor(100, () -> "林声".contentEquals(details.tvAnchorTitle.getText()) && details.rvAnchorPrice.getAdapter() != null);
        details.tvAnchorAnniu.performClick();

        UploadTextActivity upload = next(UploadTextActivity.class);
        upload.etUploadText.setText(TEXT);
        upload.tvUploadAnniu.performClick();
        // peekNextStartedActivity leaves the intent queued, so next() below can still take the
        // same intent.
        Intent toDubbing = shadowOf(app).peekNextStartedActivity();
        // The title extra passed on must equal whatever the title field holds, including an empty
        // field.
        assertEquals(upload.etUploadTitle.getText().toString(), toDubbing.getStringExtra("title"));

        UploadDubbingActivity dubbing = next(UploadDubbingActivity.class);
        waitFor(100, () -> dubbing.rvDubbingShoufei.getAdapter() != null);
        dubbing.ivTianjiashipin.performClick();
        Intent pick = nextStarted();
        // The add-video button must open the picture selector's host activity.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), pick.getComponent().getClassName());
        // the picker comes up, but this host's media store holds no video to tap: the test gives back
        // what the picker returns for a chosen one
        Robolectric.buildActivity(PictureSelectorSupporterActivity.class, pick).setup();
        // Building the picker only has to produce a permission request; the test then supplies the
        // chosen media itself.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        // The path of the file written by video() is what the order's uploadurl must end with
        // later.
        ArrayList<LocalMedia> chosen = new ArrayList<>(List.of(LocalMedia.generateLocalMedia(video().getPath(), "video/mp4")));
        // putIntentResult packs the media list in the form the upload screen reads from the
        // picker's result.
        shadowOf(dubbing).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        dubbing.etDubbingShouji.setText("13912345678");
        // Runs pending main-thread work after the phone is typed and before the submit tap reads
        // it.
        idle();
        dubbing.tvDubbingAnniu.performClick();

        ZhenrenPeiyinPayActivity pay = next(ZhenrenPeiyinPayActivity.class);
        assertEquals("添加配音视频", pay.tvPayType.getText().toString());
        // Checks the price band shown for the chosen anchor.
        assertEquals("1-100字/50.0元", pay.tvPayPriceArea.getText().toString());
        pay.tvPayAli.performClick();
        // With the flag false the pay tap ends in the cancel toast; the screen must stay open and
        // start nothing.
        waitFor(100, () -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertNull(nextStarted());
        // The order must already be on the server with task name, text, anchor and upload URL
        // before any payment succeeds.
        JsonObject order = lastOrder();
        assertEquals("添加配音视频", order.get("taskname").getAsString());
        assertEquals(TEXT, order.get("contents").getAsString());
        assertEquals("林声", order.get("name").getAsString());
        assertTrue(order.get("uploadurl").getAsString().endsWith("/shop.mp4"));

        // The flag is flipped to true so the same tap on the same screen now succeeds.
        com.tsy.sdk.pay.a.a_2.PAID_FOR_TESTS = true;
        pay.tvPayAli.performClick();
        // A one-element array lets the lambda store the intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] done = new Intent[1];
        waitFor(100, () -> (done[0] = nextStarted()) != null);
        assertEquals(PaySuccessActivity.class.getName(), done[0].getComponent().getClassName());
        assertTrue(pay.isFinishing());
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, done[0]).setup().get();
        // The success screen must show the orderno of the newest order for this user.
        assertEquals(lastOrder().get("orderno").getAsString(), success.tvDingdanxiangqing.getText().toString());
        success.tvTiaozhuanXiangqing.performClick();
        assertEquals(LiveVoiceOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void badPhoneNumberIsRefusedWithItsMessage() {
        // The intent carries only the extras the upload screen needs. "12345678901" has eleven
        // digits but does not pass the screen's phone check.
        Intent intent = new Intent(app, UploadDubbingActivity.class).putExtra("text", TEXT).putExtra("dubType", "广告");
        UploadDubbingActivity dubbing = Robolectric.buildActivity(UploadDubbingActivity.class, intent).setup().get();
        dubbing.etDubbingShouji.setText("12345678901");
        dubbing.tvDubbingAnniu.performClick();
        idle();
        assertEquals(dubbing.getString(R.string.input_phone_num), ShadowToast.getTextOfLatestToast());
        // A refused number must start no activity.
        assertNull(nextStarted());
    }

    /** The list on the pager's current page. */
    private static RecyclerView listOf(ViewPager pager) {
        idle();
        // The cast assumes a FragmentPagerAdapter; getItem for the current index must return a
        // fragment whose view is already attached, hence the idle first.
        androidx.fragment.app.FragmentPagerAdapter pages = (androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter();
        return pages.getItem(pager.getCurrentItem()).getView().findViewById(R.id.rv_more_realperson);
    }

    private File video() throws Exception {
        // The name matters: the order's uploadurl is asserted to end with "/shop.mp4".
        File f = new File(app.getExternalFilesDir(""), "shop.mp4");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Only the file's path and existence are used by the assertions here.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        return f;
    }

    /** The newest order the stand-in lists under this user, as the order list screen reads it. */
    private JsonObject lastOrder() throws Exception {
        // The user name is digits only, so it goes into the query string unencoded.
        URL url = new URL("http://api.backend.example:8055/RealDubbing/GetOrderList.aspx?UserName=" + user);
        try (InputStream in = url.openStream()) {
            JsonArray list = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("list");
            // The last entry is taken as the newest; an empty list would make get(-1) throw.
            return list.get(list.size() - 1).getAsJsonObject();
        }
    }
}
