package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.FileNameUtil;
import com.velvovan.dubbingking.app.util.PrefsStore;
import com.velvovan.dubbingking.mvp.ui.fragment.other.ZhenRenDingDanFFragment;
import com.velvovan.stub.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J15/J18: mine tab → human-dubbing orders by state → an order's details, its downloads and the copied text. */
@RunWith(RobolectricTestRunner.class)
public class HumanOrdersTest {
    private Application app;
    private ZhenRenDingDanActivity orders;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void openOrdersFromMine() {
        app = RuntimeEnvironment.getApplication();
        new PrefsStore(app, "isLogin").putBoolean2("isLogin", true);
        new PrefsStore(app, "username").putString2("username", "13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        idle();
        main.findViewById(R.id.tv_zhenren_mine).performClick();
        orders = Robolectric.buildActivity(ZhenRenDingDanActivity.class, next(ZhenRenDingDanActivity.class)).setup().get();
        idle();
    }

    @Test
    public void eachTabListsTheOrdersOfItsState() throws Exception {
        assertEquals(List.of("R101", "R102"), orderNos(0));
        assertEquals(List.of("R102"), orderNos(1));
        assertEquals(List.of("R101"), orderNos(2));
    }

    @Test
    public void finishedOrderShowsItsFieldsDownloadsBothVersionsAndCopiesItsText() throws Exception {
        orderNos(2);
        RecyclerView finished = list(2);
        finished.findViewHolderForAdapterPosition(0).itemView.performClick();
        LiveVoiceOrderDetailsActivity details = Robolectric.buildActivity(LiveVoiceOrderDetailsActivity.class,
                next(LiveVoiceOrderDetailsActivity.class)).setup().get();
        idle();
        assertEquals("R101", text(details, R.id.tv_bianhao_live));
        assertEquals("林声", text(details, R.id.tv_peiyinyuan_live));
        assertEquals("2024-05-01 10:00:00", text(details, R.id.tv_shijian_live));
        assertEquals("已完成", text(details, R.id.tv_zhuantai_live));
        assertEquals("20.0", text(details, R.id.tv_zongjine_live));
        assertEquals("9", text(details, R.id.tv_zishu_live));

        details.findViewById(R.id.tv_xiazaichengping_true).performClick();
        idle();
        details.findViewById(R.id.tv_xiazaichenping_false).performClick();
        File withMusic = new File(FileNameUtil.getMp3Path("R101.mp3"));
        File noMusic = new File(FileNameUtil.getMp3Path("无背景音乐R101_novoice.mp3"));
        waitFor(() -> withMusic.length() > 1000 && noMusic.length() > 1000);

        details.findViewById(R.id.tv_zuopingneirong).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("全场八折，欢迎选购", clipboard.getText().toString());
    }

    /** Shows tab i and returns the order numbers its list shows, once loaded. */
    private List<String> orderNos(int tab) throws InterruptedException {
        ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.vp_zhenren)).setCurrentItem(tab);
        idle();
        waitFor(() -> list(tab) != null && list(tab).getAdapter() != null);
        RecyclerView rv = list(tab);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        List<String> nos = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            nos.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_live_voice_order)).getText().toString());
        }
        return nos;
    }

    /** The list of the tab titled as in the screen's titles: 0 all, 1 unfinished, 2 finished. */
    private RecyclerView list(int tab) {
        ZhenRenDingDanFFragment f = (ZhenRenDingDanFFragment) orders.fragments.get(tab);
        return f.getView() == null ? null : f.getRecordListView();
    }

    private Intent next(Class<?> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(LiveVoiceOrderDetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
