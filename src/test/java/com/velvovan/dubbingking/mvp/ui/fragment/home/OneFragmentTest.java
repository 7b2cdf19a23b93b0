package com.velvovan.dubbingking.mvp.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.PrefsStore;
import com.velvovan.dubbingking.mvp.ui.activity.MainActivity;
import com.velvovan.dubbingking.mvp.ui.activity.OrderPaymentActivity;
import com.velvovan.stub.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Single-voice dubbing on the home tab's first page: audition, then synthesis to the payment screen. */
@RunWith(RobolectricTestRunner.class)
public class OneFragmentTest {
    private static StubServer server;
    private Application app;
    private MainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void signInAndOpenHome() {
        app = RuntimeEnvironment.getApplication();
        new PrefsStore(app, "isLogin").putBoolean2("isLogin", true);
        new PrefsStore(app, "username").putString2("username", "13800000000");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @Test
    public void auditionThenSynthesisOpensPaymentWithTheMixedFile() throws Exception {
        EditText input = main.findViewById(R.id.et_home_shuru);
        input.setText("今天天气很好。我们一起去公园散步吧。");
        RecyclerView voices = main.findViewById(R.id.rv_one_home);
        for (int i = 0; i < voices.getAdapter().getItemCount(); i++) {
            voices.scrollToPosition(i);
            voices.measure(0, 0);
            voices.layout(0, 0, 1000, 400);
            View item = voices.findViewHolderForAdapterPosition(i).itemView;
            if ("小云".contentEquals(((TextView) item.findViewById(R.id.nicknameText)).getText())) item.performClick();
        }
        int before = received().size();

        main.findViewById(R.id.iv_one_bofan).performClick();
        confirmTips();
        waitFor(() -> received().stream().anyMatch(r -> r.contains("/api/TextToSpeech/SubmitText")));
        List<String> audition = received().subList(before, received().size());
        assertTrue(audition.toString(), audition.stream().anyMatch(r -> r.contains("GetTencentData.aspx")));
        assertTrue(audition.toString(), audition.stream().anyMatch(r -> r.contains("GetAccToken.aspx")));
        assertTrue(audition.toString(), audition.stream().anyMatch(r -> r.contains("api.tts-service.example:8055/api/TextToSpeech/QueryNum")));
        assertTrue(audition.toString(), audition.stream().anyMatch(r -> r.contains("/ali/stream/v1/tts")));

        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.tv_hechenpeiyin).performClick();
        confirmTips();
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.et_work_name)).setText("公园" + System.nanoTime());
        naming.findViewById(R.id.tv_save_screenplay).performClick();

        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && OrderPaymentActivity.class.getName().equals(next[0].getComponent().getClassName()));
        File mixed = new File(next[0].getStringExtra("path"));
        assertTrue(mixed + " missing", mixed.length() > 1000);
        assertEquals("xiaoyun", next[0].getStringExtra("bvoice"));
    }

    @Test
    public void emptyTextShowsItsMessageAndSendsNothing() {
        int before = received().size();
        main.findViewById(R.id.iv_one_bofan).performClick();
        confirmTips();
        idle();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertEquals(before, received().size());
    }

    /** Confirms the user-terms popup when it shows (it does until the user ticks "don't show"). */
    private void confirmTips() {
        idle();
        Dialog tips = ShadowDialog.getLatestDialog();
        if (tips != null && tips.isShowing() && tips.findViewById(R.id.tv_user_tip_show) != null) {
            tips.findViewById(R.id.tv_user_tip_show).performClick();
        }
        idle();
    }

    private static List<String> received() {
        synchronized (server.received) {
            return new ArrayList<>(server.received);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out; received " + received(), System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
