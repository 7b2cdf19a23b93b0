/*
 * Robolectric tests for the works screens: single-voice (dan) and multi-voice (duo) rows saved
 * through DbUtils, and the server's long-speech jobs. Each test seeds rows and audio files first,
 * then shows a list in one of two ways. show hosts a fragment in a bare activity, and worksTab
 * opens it inside MainActivity. The test then drives the row menu, the player or the payment
 * screen by clicks. Every list is laid out through relayout before view holders are read, because
 * holders exist only for rows that have been laid out. The clear step before each test empties
 * both tables, so row counts start from zero.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.works;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.DbUtils;
import com.velvovan.dubbingking.app.util.FileNameUtil;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.dan;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.duo;
import com.velvovan.dubbingking.mvp.ui.activity.DuoRenZhangShiActivity;
import com.velvovan.dubbingking.mvp.ui.activity.LongVoiceActivity;
import com.velvovan.dubbingking.mvp.ui.activity.MainActivity;
import com.velvovan.dubbingking.mvp.ui.activity.OrderPaymentActivity;
import com.velvovan.dubbingking.mvp.ui.adapter.DanWorkAdapter;
import com.velvovan.dubbingking.mvp.ui.adapter.LongVoiceAdapter;
import com.velvovan.stub.PaidState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/**
 * the works lists show the saved rows; the row menu plays, exports, renames and deletes; the
 * long tab and LongVoiceActivity list the server's long-speech jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class WorksFragmentTest extends AppFlow {

    /**
     * Runs before each test and removes every dan and duo row, so counts such as two rows after
     * two saves do not include rows left by an earlier test.
     */
    @Before
    public void clear() throws Exception {
        DbUtils.deleteAll2(dan.class);
        DbUtils.deleteAll2(duo.class);
    }

    /** Signs in as the stand-in's seeded user and opens Main's works tab; returns the single-voice list. */
    private static DanWorksFragment worksTab() {
        // Sign-in comes first so MainActivity opens as a logged-in user.
        signIn("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the works radio button swaps the works fragment into fl_main, and idle lets
        // that transaction finish.
        main.findViewById(R.id.rb_works).performClick();
        idle();
        // The single-voice list is nested: it is found in the child fragment manager of the
        // fragment in fl_main, under fl_more_works. The cast fails if another fragment sits there.
        return (DanWorksFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_main)
                .getChildFragmentManager().findFragmentById(R.id.fl_more_works);
    }

    /**
     * Controller of the activity from the last show call. It is kept so a test can drive the
     * lifecycle afterwards, as the pause at the end of the duo test does.
     */
    private ActivityController<AppCompatActivity> host;

    /**
     * Hosts the fragment in a plain AppCompatActivity with commitNow, then returns its list
     * already laid out, so position 0 has a view holder.
     */
    private RecyclerView show(Fragment fragment, int listId) {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return relayout(fragment.getView().findViewById(listId));
    }

    /**
     * Idles first so pending adapter updates are applied, then lays the list out with 2000.
     * Without this, findViewHolderForAdapterPosition returns null for rows not yet bound.
     */
    private static RecyclerView relayout(RecyclerView list) {
        idle();
        return layout(list, 2000);
    }

    /** Opens the row's menu and taps option i (0 export, 1 rename, 2 share, 3 delete). */
    private static void menu(View more, int option) {
        // Clicking the row's more view opens the menu dialog. The menu list may carry either of
        // two ids, so icon_collect_rv is tried first and rv_more_set is the fallback.
        more.performClick();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.icon_collect_rv) != null
                ? ShadowDialog.getLatestDialog().findViewById(R.id.icon_collect_rv)
                : ShadowDialog.getLatestDialog().findViewById(R.id.rv_more_set);
        // The options list is laid out with 1000 before the option's holder is looked up, and the
        // option index is its adapter position.
        layout(options, 1000).findViewHolderForAdapterPosition(option).itemView.performClick();
    }

    @Test
    public void danRowsRenameAndDelete() throws Exception {
        // The audio file path for the first row is kept, because the rename and delete checks look
        // at this file on disk.
        String a = audio("dan_a");
        DbUtils.saveEntity(new dan("50", "0", null, "0", "", "xiaoyun", "小云", null, null, a, "dan_a", "你好"));
        DbUtils.saveEntity(new dan("50", "0", null, "0", "", "xiaoyun", "小云", null, null, audio("dan_b"), "dan_b", "再见"));
        // Both saved rows must show, which relies on the clear step having emptied the table.
        RecyclerView list = show(new DanWorksFragment(), R.id.rv_danRen);
        assertEquals(2, list.getAdapter().getItemCount());

        // Option 1 opens the rename dialog for the first row, dan_a.
        menu(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dan_item_more_container), 1);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.dialog_edit_edit)).setText("dan_new");
        edit.findViewById(R.id.dialog_edit_confirm).performClick();
        // A rename moves the file within its own directory to the new name plus .mp3. The old path
        // must be gone and the stored path must point at the new file.
        File renamed = new File(new File(a).getParent(), "dan_new.mp3");
        assertTrue(renamed.exists());
        assertFalse(new File(a).exists());
        assertEquals(renamed.getPath(), DbUtils.loadAll2(dan.class).get(0).getPath());
        // The list is laid out again so the first holder is rebound with the new name.
        relayout(list);
        assertEquals("dan_new", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dan_item_name)).getText().toString());

        // Option 3 deletes the renamed row. Confirming removes both the row and its file, leaving
        // one row, dan_b, out of two.
        menu(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dan_item_more_container), 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_delete).performClick();
        List<dan> left = DbUtils.loadAll2(dan.class);
        assertEquals(1, left.size());
        assertEquals("dan_b", left.get(0).getName());
        assertFalse(renamed.exists());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void duoRowsRenameAndDelete() throws Exception {
        // The duo rows follow the same rename and delete path as the dan rows, but their menu,
        // dialog and button ids differ.
        String a = audio("duo_a");
        DbUtils.saveEntity(new duo("50", "0", null, "0", "", "xiaoyun@^xiaogang@^", "小云@^小刚@^", null, null, a, "duo_a", "你好@^再见@^"));
        DbUtils.saveEntity(new duo("50", "0", null, "0", "", "xiaoyun@^", "小云@^", null, null, audio("duo_b"), "duo_b", "早@^"));
        RecyclerView list = show(new DuoWorksFragment(), R.id.rv_duo_ren);
        assertEquals(2, list.getAdapter().getItemCount());

        menu(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_text_work_more), 1);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_dialog_work_new_name)).setText("duo_new");
        edit.findViewById(R.id.tv_dialog_work_ok).performClick();
        File renamed = new File(new File(a).getParent(), "duo_new.mp3");
        assertTrue(renamed.exists());
        // For duo rows the rename is checked through the stored name, not the stored path.
        assertEquals("duo_new", DbUtils.loadAll2(duo.class).get(0).getName());
        relayout(list);
        assertEquals("duo_new", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_text_work_name)).getText().toString());

        menu(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_text_work_more), 3);
        // Deleting the renamed duo row leaves one row and removes its renamed file.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delect_confirm_text).performClick();
        assertEquals(1, DbUtils.loadAll2(duo.class).size());
        assertFalse(renamed.exists());

        // the played row is deleted; leaving the screen stops the player without touching it
        String b = DbUtils.loadAll2(duo.class).get(0).getPath();
        // Registers a 60000 ms duration for the remaining row's file; without this, the shadow
        // player has no media info for that source and cannot prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(b), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Starts playback of the remaining row, which is then deleted while it plays.
        relayout(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_text_work_record).performClick();
        idle();
        menu(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_text_work_more), 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delect_confirm_text).performClick();
        assertEquals(0, DbUtils.loadAll2(duo.class).size());
        // Pausing the host makes the fragment stop its player after the row it played is gone. The
        // test passes only if that step throws nothing.
        host.pause();
    }

    /** The multi-voice work screen plays the work, pauses it and plays it again. */
    @Test
    public void duoWorkScreenPlaysAgainAfterAPause() throws Exception {
        String a = audio("duo_play");
        DbUtils.saveEntity(new duo("50", "0", null, "0", "", "xiaoyun@^", "小云@^", null, null, a, "duo_play", "你好@^"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(a), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // as on a device, a player call in the wrong state throws
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // Tapping the row starts the work screen, which is then built from the intent captured by
        // nextStarted.
        show(new DuoWorksFragment(), R.id.rv_duo_ren).findViewHolderForAdapterPosition(0).itemView.performClick();
        DuoRenZhangShiActivity screen = Robolectric.buildActivity(DuoRenZhangShiActivity.class, nextStarted()).setup().get();
        ImageView play = screen.findViewById(R.id.iv_bofang_da);
        // Three taps mean play, pause and play again. With wrong-state calls throwing, the second
        // play must go through a valid state to succeed.
        for (int i = 0; i < 3; i++) {
            play.performClick();
            idle();
        }
        // After the third tap the work is playing, so the button shows the stop icon; the check
        // reads the resource the drawable was created from.
        assertEquals(R.mipmap.icon_stop_big, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void worksTabPlaysAndExportsADanWork() throws Exception {
        String a = audio("dan_play");
        DbUtils.saveEntity(new dan("50", "0", null, "0", "", "xiaoyun", "小云", null, null, a, "dan_play", "你好"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(a), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // This test goes through MainActivity's works tab, not show, so the fragment's audioPlayer
        // field can be checked directly.
        DanWorksFragment works = worksTab();
        RecyclerView list = relayout(works.getView().findViewById(R.id.rv_danRen));
        assertEquals(1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dan_item_player).performClick();
        idle();
        assertTrue(works.audioPlayer.isPlaying());

        // Option 0 exports. The name typed in the dialog becomes a directory under external
        // storage, and the file inside keeps the work's name, here export/dan_play.mp3.
        menu(relayout(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dan_item_more_container), 0);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.dialog_edit_edit)).setText("export");
        edit.findViewById(R.id.dialog_edit_confirm).performClick();
        File copy = new File(Environment.getExternalStorageDirectory(), "export/dan_play.mp3");
        // The export is a copy: its bytes match the source, and the source file stays where it
        // was.
        assertArrayEquals(Files.readAllBytes(new File(a).toPath()), Files.readAllBytes(copy.toPath()));
        assertTrue(new File(a).exists());

        // deleting the played work, then changing tabs, stops the player without touching its row
        menu(relayout(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dan_item_more_container), 3);
        // The played work is deleted first. Then tapping tv_chang switches tabs, and that switch
        // must stop the player.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_delete).performClick();
        works.getView().findViewById(R.id.tv_chang).performClick();
        idle();
        assertFalse(works.audioPlayer.isPlaying());
    }

    @Test
    public void longTabAndLongVoiceScreenListTheServersJob() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DanWorksFragment works = worksTab();
        // A balance of 1.00 is credited so the payment screen can pay from the balance.
        PaidState.credit("13800000000", 1.00);
        // the long-text path of the payment screen hands the text to the server
        String text = "长文本合成" + System.nanoTime() % 10000 + "。今天天气很好，我们一起去公园散步吧。";
        // The nanoTime suffix is from 0 to 9999 and changes the text between runs, so the job
        // found later can be told apart from older ones.
        OrderPaymentActivity.launch(app, "", false, false, "", "", "xiaoyun", "小云", text, true,
                "", "long", "0", "50", "0", null);
        OrderPaymentActivity pay = Robolectric.buildActivity(OrderPaymentActivity.class, nextStarted()).setup().get();
        // The test waits until the pay button shows the pay-now string, which means the balance is
        // loaded, then taps it. The screen finishing marks a completed payment.
        waitFor(0, () -> pay.getString(R.string.payimmediatelyy).contentEquals(pay.getCreditView().getText()));
        pay.getCreditView().performClick();
        waitFor(0, pay::isFinishing);

        // the long tab asks the server
        RecyclerView list = works.getView().findViewById(R.id.rv_danRen);
        // tv_chang loads the long tab from the server, so the test waits until the list's adapter
        // has become a LongVoiceAdapter.
        works.getView().findViewById(R.id.tv_chang).performClick();
        waitFor(0, () -> list.getAdapter() instanceof LongVoiceAdapter);
        LongVoiceAdapter longList = (LongVoiceAdapter) list.getAdapter();
        assertEquals(1, longList.getItemCount());
        // Exactly one job is listed, and its remark is the first 20 characters of the submitted
        // text.
        assertEquals(text.substring(0, 20), longList.getDataList().get(0).getRemark());

        // saving the job downloads its audio from the server
        relayout(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more).performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        // The nanoTime in the name makes the target file new, so the length wait below cannot be
        // met by an older file.
        String name = "long" + System.nanoTime();
        ((EditText) save.findViewById(R.id.saveEditText)).setText(name);
        save.findViewById(R.id.button_confirm).performClick();
        File saved = new File(FileNameUtil.getNamedFilePath("mp3", name));
        byte[] served;
        // The served bytes are fetched straight from the job's file path, to compare against what
        // the app saves.
        try (InputStream in = new URL(longList.getDataList().get(0).getFilepath()).openStream()) {
            served = in.readAllBytes();
        }
        // The save downloads in the background, so the test waits until the saved length equals
        // the served length before comparing the bytes.
        waitFor(0, () -> saved.length() == served.length);
        assertArrayEquals(served, Files.readAllBytes(saved.toPath()));
        // the short tab goes back to the local list
        works.getView().findViewById(R.id.tv_changDuan).performClick();
        idle();
        // Tapping tv_changDuan returns the list to the local DanWorkAdapter.
        assertTrue(list.getAdapter() instanceof DanWorkAdapter);

        // LongVoiceActivity lists the same job
        LongVoiceActivity screen = Robolectric.buildActivity(LongVoiceActivity.class,
                new Intent(app, LongVoiceActivity.class)).setup().get();
        // LongVoiceActivity sets its adapter only after the server answers, so the test waits for
        // the adapter before reading the same job's remark.
        waitFor(0, () -> screen.getItemListView().getAdapter() != null);
        assertEquals(text.substring(0, 20),
                ((LongVoiceAdapter) screen.getItemListView().getAdapter()).getDataList().get(0).getRemark());
    }
}
