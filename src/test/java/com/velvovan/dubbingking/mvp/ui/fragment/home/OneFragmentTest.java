/*
 * Exercises the single-voice page of the home tab. Each test starts signed in, with the default
 * voice list and a fresh MainActivity. It types or picks text, chooses a voice by nickname, then
 * taps audition or synthesis. Audition is judged from the shared request log, counted from a
 * baseline taken just before the tap. Synthesis is judged from the payment intent that synthesize
 * returns; its extras carry the text, speed, voice and music settings. confirmTips follows each
 * audition or synthesis tap because a terms popup may come first. One test makes a music file with
 * /usr/bin/ffmpeg, so it needs ffmpeg on the host.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.ttslibrary.TtsCaller;
import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.DbUtils;
import com.velvovan.dubbingking.app.util.FileNameUtil;
import com.velvovan.dubbingking.greendao.classgreendao.MoreZhuBo;
import com.velvovan.dubbingking.mvp.ui.activity.BackgroundMusicActivity;
import com.velvovan.dubbingking.mvp.ui.activity.MainActivity;
import com.velvovan.dubbingking.mvp.ui.activity.OrderPaymentActivity;
import com.velvovan.dubbingking.mvp.ui.activity.SelectAnchorActivity;
import com.velvovan.dubbingking.mvp.ui.activity.TextCaseActivity;
import com.velvovan.dubbingking.mvp.ui.widget.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/** Single-voice dubbing on the home tab's first page: audition, pause, speed and music, then synthesis to the payment screen. */
@RunWith(RobolectricTestRunner.class)
public class OneFragmentTest extends AppFlow {
    private Application app;
    private MainActivity main;

    @Before
    public void signInAndOpenHome() {
        app = signIn("13800000000");
        // the home list starts from its default voices (a voice chosen in another test stays in the database)
        DbUtils.deleteAll2(MoreZhuBo.class);
        // Every source reports 300 ms and prepares at once, so playback callbacks fire without
        // real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Opened after the database is cleared, so the voice list is built from its defaults.
        main = open(MainActivity.class, null);
    }

    @Test
    public void auditionThenSynthesisOpensPaymentWithTheMixedFile() throws Exception {
        EditText input = main.findViewById(R.id.et_home_shuru);
        input.setText("今天天气很好。我们一起去公园散步吧。");
        chooseVoice("小云");
        // Requests before this index belong to setup; only the audition's share is checked below.
        int before = received().size();

        main.findViewById(R.id.iv_one_bofan).performClick();
        confirmTips();
        // SubmitText is awaited as the end of the audition, so the slice below holds the whole
        // audition exchange.
        waitFor(100, () -> received().stream().anyMatch(r -> r.contains("/api/TextToSpeech/SubmitText")));
        List<String> audition = received().subList(before, received().size());
        assertTrue(audition.toString(), audition.stream().anyMatch(r -> r.contains("GetTencentData.aspx")));
        assertTrue(audition.toString(), audition.stream().anyMatch(r -> r.contains("GetAccToken.aspx")));
        assertTrue(audition.toString(), audition.stream().anyMatch(r -> r.contains("api.tts-service.example:8055/api/TextToSpeech/QueryNum")));
        assertTrue(audition.toString(), audition.stream().anyMatch(r -> r.contains("/ali/stream/v1/tts")));

        grantStorage();
        Intent next = synthesize("公园");
        File mixed = new File(next.getStringExtra("path"));
        // More than 1000 bytes is taken as real audio rather than an empty or header-only file.
        assertTrue(mixed + " missing", mixed.length() > 1000);
        // The voice extra carries the chosen voice's uname, not its nickname.
        assertEquals("xiaoyun", next.getStringExtra("bvoice"));
    }

    /** A chosen template fills the input, a pause goes in at the cursor, the speed reaches the synthesis, and chosen music is mixed in. */
    @Test
    public void templatePauseSpeedAndBackgroundMusicReachTheSynthesis() throws Exception {
        EditText input = main.findViewById(R.id.et_home_shuru);
        main.findViewById(R.id.ll_wenbenanli).performClick();
        // getNextStartedActivityForResult removes the launch; receiveResult then matches the
        // result to the same intent.
        Intent templates = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(TextCaseActivity.class.getName(), templates.getComponent().getClassName());
        shadowOf(main).receiveResult(templates, Activity.RESULT_OK, new Intent().putExtra("textcasetext", "今天天气很好。"));
        idle();
        assertEquals("今天天气很好。", input.getText().toString());
        // Puts the cursor after the first two characters, where the pause marker must go.
        input.setSelection(2);
        main.findViewById(R.id.tv_charutingdun).performClick();
        idle();
        Dialog pause = ShadowDialog.getLatestDialog();
        // Option 2 shows as "<2秒>" in the input; the synthesis extra below carries it as
        // "[p2000]", that is 2 seconds written as 2000.
        pause.findViewById(R.id.rb_2).performClick();
        pause.findViewById(R.id.tv_close).performClick();
        assertEquals("今天<2秒>天气很好。", input.getText().toString());

        main.findViewById(R.id.ll_yusu).performClick();
        idle();
        Dialog speed = ShadowDialog.getLatestDialog();
        ((SeekBar) speed.findViewById(R.id.sb_speed)).setProgress(2);
        speed.findViewById(R.id.tv_speed_confirm).performClick();
        chooseVoice("小云");
        grantStorage();
        Intent plain = synthesize("停顿");
        assertEquals("2", plain.getStringExtra("byusu"));
        assertEquals("今天[p2000]天气很好。", plain.getStringExtra("btext"));
        // The default of true means this passes only if the extra is actually set to false.
        assertFalse(plain.getBooleanExtra("bismusice", true));

        // the local-music list hands back a file path the way BackgroundMusicActivity's local tab does; the music is shorter than the voice
        File music = tone(new File(app.getExternalFilesDir(""), "tone.mp3"), "sine=frequency=220:duration=1");
        main.findViewById(R.id.ll_beijingyy).performClick();
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(BackgroundMusicActivity.class.getName(), picker.getComponent().getClassName());
        // The extras copy the local tab's result: path, display name and islocalmusice true.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("musicepath", music.getPath())
                .putExtra("musicename", "低音").putExtra("islocalmusice", true));
        idle();
        Intent mixed = synthesize("配乐");
        assertTrue(mixed.getBooleanExtra("bismusice", false));
        assertEquals("低音", mixed.getStringExtra("bmusicename"));
        assertEquals(music.getPath(), mixed.getStringExtra("bmusiceurl"));
        byte[] withMusic = Files.readAllBytes(Paths.get(mixed.getStringExtra("path")));
        assertTrue(withMusic.length > 1000);
        // The mixed file must differ byte for byte from the voice-only one, so the music really
        // went in.
        assertFalse(Arrays.equals(withMusic, Files.readAllBytes(Paths.get(plain.getStringExtra("path")))));
        // the mix keeps the whole voice
        double voice = seconds(new File(TtsCaller.getInstance().getSaveFile()));
        // The mix may lose at most 0.3 s: a 2.5 s voice needs a mix longer than 2.2 s.
        assertTrue(voice + "s voice", seconds(new File(mixed.getStringExtra("path"))) > voice - 0.3);
    }

    /** The stand-in's online music under two auditions in a row: each mix succeeds and keeps the whole voice; a speed change makes a new one. */
    @Test
    public void twoAuditionsWithOnlineMusicEachMixTheWholeVoice() throws Exception {
        EditText input = main.findViewById(R.id.et_home_shuru);
        input.setText("今天天气很好。");
        chooseVoice("小云");
        grantStorage();
        main.findViewById(R.id.ll_beijingyy).performClick();
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("musicepath", "http://res.voiceapp.example/music/1.mp3")
                .putExtra("musicename", "轻快小调").putExtra("islocalmusice", false));
        idle();
        // Both auditions write their mix to this one path, so each round reads the newest mix.
        File mixed = new File(FileNameUtil.getBgMusicPath(app));
        // A short text and then a longer one: a mix stuck at the first voice's length would fail
        // the check on the second round.
        for (String text : new String[]{"今天天气很好。", "今天天气很好，我们一起去公园散步吧，然后回家吃饭。"}) {
            input.setText(text);
            int reported = count("SubmitText");
            main.findViewById(R.id.iv_one_bofan).performClick();
            confirmTips();
            // Waits for a new report and for any LoadingDialog to be hidden, so the mix is
            // finished before it is measured.
            waitFor(100, () -> count("SubmitText") > reported
                    && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
            assertFalse(app.getString(R.string.dubbing_failure).equals(ShadowToast.getTextOfLatestToast()));
            double voice = seconds(new File(TtsCaller.getInstance().getSaveFile()));
            assertTrue(seconds(mixed) + "s mixed, " + voice + "s voice", seconds(mixed) > voice - 0.3);
        }

        // the same text after a speed change is synthesized again, not replayed
        main.findViewById(R.id.ll_yusu).performClick();
        idle();
        Dialog speed = ShadowDialog.getLatestDialog();
        ((SeekBar) speed.findViewById(R.id.sb_speed)).setProgress(2);
        speed.findViewById(R.id.tv_speed_confirm).performClick();
        // Both baselines must rise: a new tts request proves the voice was made again, not
        // replayed, after the speed change.
        int synthesized = count("/ali/stream/v1/tts"), reported = count("SubmitText");
        main.findViewById(R.id.iv_one_bofan).performClick();
        confirmTips();
        waitFor(100, () -> count("/ali/stream/v1/tts") > synthesized && count("SubmitText") > reported
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
    }

    /** The effect dialog's pitch bar holds the code's neutral pitch 500 across a confirm. */
    @Test
    public void effectDialogKeepsTheNeutralPitch() {
        // Two rounds check that the pitch survives a close and a reopen, not just the first
        // opening.
        for (int i = 0; i < 2; i++) {
            main.findViewById(R.id.ll_xiaoguoshezhi).performClick();
            idle();
            Dialog effects = ShadowDialog.getLatestDialog();
            assertEquals("500", ((TextView) effects.findViewById(R.id.tv_ref_voice_value2)).getText().toString());
            assertEquals(500, ((SeekBar) effects.findViewById(R.id.sb_ref_voice2)).getProgress());
            effects.findViewById(R.id.iv_close_volume).performClick();
            idle();
        }
    }

    /** A Volcano ("hs") voice chosen under 更多 auditions the typed text through the hs engine. */
    @Test
    public void hsVoiceFromSelectAnchorAuditionsThroughVolcano() throws Exception {
        main.findViewById(R.id.ll_home_genduo).performClick();
        Intent select = shadowOf(main).getNextStartedActivityForResult().intent;
        // Built from the real launch intent, so the picker sees the same extras main sent.
        SelectAnchorActivity anchors = Robolectric.buildActivity(SelectAnchorActivity.class, select).setup().get();
        RecyclerView list = anchors.findViewById(R.id.rv_seleftanchor1);
        waitFor(100, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        layout(list, 4000);
        // Taps every row whose nickname matches; if none matches, nothing is tapped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if ("通用女声".contentEquals(((TextView) row.findViewById(R.id.nickname_select_anchor)).getText())) {
                row.findViewById(R.id.select_select_anchor).performClick();
            }
        }
        // The picker's own result intent goes back to main with code 101, as a real return would.
        shadowOf(main).receiveResult(select, 101, shadowOf(anchors).getResultIntent());
        idle();
        ((EditText) main.findViewById(R.id.et_home_shuru)).setText("火山引擎的声音。");
        // Baselines for the hs engine path and the report, both of which must rise.
        int before = count("/volcano/api/v1/tts"), reported = count("SubmitText");
        main.findViewById(R.id.iv_one_bofan).performClick();
        confirmTips();
        waitFor(100, () -> count("/volcano/api/v1/tts") > before && count("SubmitText") > reported);
    }

    @Test
    public void emptyTextShowsItsMessageAndSendsNothing() {
        int before = received().size();
        main.findViewById(R.id.iv_one_bofan).performClick();
        confirmTips();
        idle();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        // An empty input must show its message and add nothing to the request log.
        assertEquals(before, received().size());
    }

    private void chooseVoice(String nickname) {
        RecyclerView voices = main.findViewById(R.id.rv_one_home);
        for (int i = 0; i < voices.getAdapter().getItemCount(); i++) {
            // Scrolling and then layout bind row i, since only bound rows have view holders. Every
            // matching row is tapped; no match chooses nothing.
            voices.scrollToPosition(i);
            View item = layout(voices, 400).findViewHolderForAdapterPosition(i).itemView;
            if (nickname.contentEquals(((TextView) item.findViewById(R.id.nicknameText)).getText())) item.performClick();
        }
    }

    /** Synthesizes under a new work name and returns the payment screen's intent. */
    private Intent synthesize(String name) throws Exception {
        main.findViewById(R.id.tv_hechenpeiyin).performClick();
        confirmTips();
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.et_work_name)).setText(name + System.nanoTime());
        naming.findViewById(R.id.tv_save_screenplay).performClick();
        Intent[] next = new Intent[1];
        // Any other started intent is taken and skipped; the loop waits for the payment screen's
        // intent.
        waitFor(100, () -> (next[0] = nextStarted()) != null
                && OrderPaymentActivity.class.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** Writes the file from an ffmpeg lavfi source such as "sine=frequency=220:duration=5". */
    private static File tone(File file, String source) throws Exception {
        // -y overwrites an existing file, -nostdin keeps ffmpeg from reading input, and -f lavfi
        // reads the source as a generated stream; exit code 0 is required.
        Process p = new ProcessBuilder("/usr/bin/ffmpeg", "-y", "-nostdin", "-loglevel", "error", "-f", "lavfi", "-i", source, file.getPath()).start();
        assertEquals(0, p.waitFor());
        return file;
    }

    /** Confirms the user-terms popup when it shows (it does until the user ticks "don't show"). */
    private void confirmTips() {
        idle();
        Dialog tips = ShadowDialog.getLatestDialog();
        // The popup is matched by its confirm view, so an unrelated dialog is never clicked; the
        // idle after lets the confirmed action run.
        if (tips != null && tips.isShowing() && tips.findViewById(R.id.tv_user_tip_show) != null) {
            tips.findViewById(R.id.tv_user_tip_show).performClick();
        }
        idle();
    }
}
