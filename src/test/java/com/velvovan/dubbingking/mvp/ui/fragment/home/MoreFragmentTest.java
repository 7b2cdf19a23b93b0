package com.velvovan.dubbingking.mvp.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.FileNameUtil;
import com.velvovan.dubbingking.app.util.PrefsStore;
import com.velvovan.dubbingking.mvp.model.entity.SelectAnchor;
import com.velvovan.dubbingking.mvp.ui.activity.AgreementActivity;
import com.velvovan.dubbingking.mvp.ui.activity.OrderPaymentActivity;
import com.velvovan.dubbingking.mvp.ui.activity.SelectAnchorActivity;
import com.velvovan.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

/** J4: a logged-in user builds a two-voice dialogue on the home tab's second page, previews it and saves it. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {
    private AppCompatActivity host;
    private Application app;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void twoVoicesArePreviewedAsOneFileAndSavedAsMultiVoiceWork() throws Exception {
        app = RuntimeEnvironment.getApplication();
        new PrefsStore(app, "isLogin").putBoolean2("isLogin", true);
        DataHelper.setStringSF(app, "isShowTip", "1");
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        host = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        MoreFragment fragment = new MoreFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();

        // A line without text is refused with its message.
        Dialog add = openAddPopup(fragment);
        chooseVoice(add, 1, "小云", "xiaoyun");
        add.findViewById(R.id.tv_add).performClick();
        assertEquals(app.getString(R.string.toast_jyssr), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isShowing());
        add.findViewById(R.id.iv_cancel).performClick();

        addLine(fragment, 1, "小云", "xiaoyun", "你好，今天我们一起去公园散步吧。");
        addLine(fragment, 3, "小刚", "xiaogang", "好的，下午三点在门口见面，不见不散。");
        RecyclerView list = fragment.getView().findViewById(R.id.rv_more_home);
        assertEquals(2, list.getAdapter().getItemCount());

        // Preview: both lines synthesized, joined and played from one file.
        File audition = new File(FileNameUtil.getAuditionPath(host));
        audition.delete();
        fragment.getView().findViewById(R.id.tv_dianjishiting).performClick();
        waitFor(() -> audition.length() > 0);
        assertTrue(audition.exists());
        File[] parts = new File(FileNameUtil.getBaseDir(host), "cache").listFiles((d, n) -> n.endsWith(".mp3"));
        assertTrue(parts != null && parts.length >= 3);
        double whole = seconds(audition);
        for (File part : parts) {
            assertTrue(part + " vs whole " + whole, whole > seconds(part));
        }
        // The joined file is played: the player reports to the label under the preview button.
        TextView label = fragment.getView().findViewById(R.id.tv_dianjishiting);
        waitFor(() -> label.getText().toString().equals(app.getString(R.string.play_in)));
        assertEquals(app.getString(R.string.play_in), label.getText().toString());
        assertTrue(StubServer.start().received.contains("POST http://api.service.example:8055/api/TextToSpeech/QueryNum"));

        // Synthesis: named, then handed to the payment page as a multi-voice work.
        fragment.getView().findViewById(R.id.tv_hechenpeiyin).performClick();
        idle();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_work_name)).setText("对话作品");
        name.findViewById(R.id.tv_save_screenplay).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull("OrderPaymentActivity not started", next[0]);
        assertEquals(OrderPaymentActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getBooleanExtra("isduoren", false));
        assertEquals("对话作品", next[0].getStringExtra("name"));
        assertTrue(new File(next[0].getStringExtra("path")).length() > 0);
    }

    private Dialog openAddPopup(MoreFragment fragment) {
        fragment.getView().findViewById(R.id.ll_more_add).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the voice in the popup and answers the anchor page the way it answers: code 101 and the chosen anchor. */
    private void chooseVoice(Dialog add, int id, String nickname, String uname) {
        add.findViewById(R.id.iv_play).performClick();
        Intent pick = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectAnchorActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("duo", pick.getStringExtra("dan"));
        SelectAnchor.DataBean anchor = new SelectAnchor.DataBean();
        anchor.setId(id);
        anchor.setPlat("ali");
        anchor.setUname(uname);
        anchor.setNickname(nickname);
        anchor.setImgurl("http://res.voiceapp.example/img/1.png");
        shadowOf(host).receiveResult(pick, 101, new Intent().putExtra("selectanchordata", anchor));
        idle();
        assertEquals(nickname, ((TextView) add.findViewById(R.id.tvName)).getText().toString());
    }

    private void addLine(MoreFragment fragment, int id, String nickname, String uname, String text) {
        Dialog add = openAddPopup(fragment);
        chooseVoice(add, id, nickname, uname);
        ((EditText) add.findViewById(R.id.et_end)).setText(text);
        add.findViewById(R.id.tv_add).performClick();
        assertFalse(add.isShowing());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private static double seconds(File f) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=noprint_wrappers=1:nokey=1", f.getPath()).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            return Double.parseDouble(r.readLine().trim());
        }
    }
}
