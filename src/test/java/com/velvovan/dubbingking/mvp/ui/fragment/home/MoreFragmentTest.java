/*
 * Drives the multi-voice page of the home tab for a signed-in user. Lines are added through the
 * add popup. chooseVoice answers the popup's anchor request in place of the anchor page, with code
 * 101 and a hand-built anchor. The page must refuse a line without text and then accept two lines.
 * Preview must join the synthesized parts into one longer audition file. Naming the synthesis must
 * start the payment screen flagged multi-voice, with the voices joined by "@^". The fields main
 * and page are set at the start of the test and used by the helpers, so the helpers only work
 * after that.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.utils.DataHelper;
import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.FileNameUtil;
import com.velvovan.dubbingking.mvp.model.entity.SelectAnchor;
import com.velvovan.dubbingking.mvp.ui.activity.MainActivity;
import com.velvovan.dubbingking.mvp.ui.activity.OrderPaymentActivity;
import com.velvovan.dubbingking.mvp.ui.activity.SelectAnchorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** a logged-in user builds a two-voice dialogue on the home tab's second page, previews it and saves it. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest extends AppFlow {
    private MainActivity main;
    private View page;

    @Test
    public void twoVoicesArePreviewedAsOneFileAndSavedAsMultiVoiceWork() throws Exception {
        Application app = signIn("13800000000");
        DataHelper.setStringSF(app, "isShowTip", "1");
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // MediaInfo(300, 0) makes every source report 300 ms and prepare with no delay, so the
        // players start without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The user taps the home tab's second tab, "多人主播".
        ((TabLayout) main.findViewById(R.id.tablayout_home)).getTabAt(1).view.performClick();
        idle();
        ViewPager pager = main.findViewById(R.id.vpager_home);
        assertEquals(1, pager.getCurrentItem());
        // Reads the view of the fragment at index 1; the assertion above makes sure that page is
        // the current one.
        page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();

        // A line without text is refused with its message.
        Dialog add = openAddPopup();
        // A voice is chosen first, so the refusal below can only be about the missing text.
        chooseVoice(add, 1, "ali", "xiaoyun", "小云");
        add.findViewById(R.id.tv_add).performClick();
        assertEquals(app.getString(R.string.toast_jyssr), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isShowing());
        // Closing this popup means the next openAddPopup finds a fresh popup as the latest dialog.
        add.findViewById(R.id.iv_cancel).performClick();

        addLine(1, "ali", "xiaoyun", "小云", "你好，今天我们一起去公园散步吧。");
        addLine(2, "tx", "1001", "智瑜", "好的，下午三点在门口见面，不见不散。");
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv_more_home)).getAdapter().getItemCount());

        // Preview: both lines synthesized, joined into one file and played (the player reports to the preview label).
        page.findViewById(R.id.tv_dianjishiting).performClick();
        // The preview label switches to the playing text once the joined file starts playing.
        waitFor(0, () -> app.getString(R.string.play_in).contentEquals(((TextView) page.findViewById(R.id.tv_dianjishiting)).getText()));
        File audition = new File(FileNameUtil.getAuditionPath(main));
        File[] parts = new File(FileNameUtil.getBaseDir(main), "cache").listFiles((d, n) -> n.endsWith(".mp3"));
        assertTrue(parts != null && parts.length >= 3);
        // Each cached part must be shorter than the joined audition, as measured by seconds().
        for (File part : parts) assertTrue(part + " not shorter than the joined file", seconds(audition) > seconds(part));
        assertTrue(received().contains("POST http://api.service.example:8055/api/TextToSpeech/QueryNum"));

        // Synthesis: named, then handed to the payment page as a multi-voice work.
        page.findViewById(R.id.tv_hechenpeiyin).performClick();
        idle();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_work_name)).setText("对话作品");
        name.findViewById(R.id.tv_save_screenplay).performClick();
        Intent[] next = new Intent[1];
        // Polls until any activity starts; the one-element array carries the intent out of the
        // lambda.
        waitFor(0, () -> (next[0] = nextStarted()) != null);
        assertEquals(OrderPaymentActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getBooleanExtra("isduoren", false));
        assertEquals("对话作品", next[0].getStringExtra("name"));
        // Each voice's uname is followed by "@^", the last one included: xiaoyun and 1001 give
        // "xiaoyun@^1001@^".
        assertEquals("xiaoyun@^1001@^", next[0].getStringExtra("bvoice"));
        assertTrue(new File(next[0].getStringExtra("path")).length() > 0);
    }

    private Dialog openAddPopup() {
        page.findViewById(R.id.ll_more_add).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the voice in the popup and answers as the anchor page does: code 101 and the chosen anchor. */
    private void chooseVoice(Dialog add, int id, String plat, String uname, String nickname) {
        add.findViewById(R.id.iv_play).performClick();
        // getNextStartedActivity removes the intent from the queue, so each later call sees only
        // newer launches.
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectAnchorActivity.class.getName(), pick.getComponent().getClassName());
        // "duo" is the dan value the popup sends for multi-voice; the single-voice test sends
        // "dan".
        assertEquals("duo", pick.getStringExtra("dan"));
        SelectAnchor.DataBean anchor = new SelectAnchor.DataBean();
        anchor.setId(id);
        anchor.setPlat(plat);
        anchor.setUname(uname);
        anchor.setNickname(nickname);
        anchor.setImgurl("http://res.voiceapp.example/img/1.png");
        // The result goes to main because main started the picker on the popup's behalf.
        shadowOf(main).receiveResult(pick, 101, new Intent().putExtra("selectanchordata", anchor));
        idle();
        assertEquals(nickname, ((TextView) add.findViewById(R.id.tvName)).getText().toString());
    }

    private void addLine(int id, String plat, String uname, String nickname, String text) {
        // Each line gets its own popup. A closed popup after tv_add shows the line was accepted,
        // while a refusal leaves it showing.
        Dialog add = openAddPopup();
        chooseVoice(add, id, plat, uname, nickname);
        ((EditText) add.findViewById(R.id.et_end)).setText(text);
        add.findViewById(R.id.tv_add).performClick();
        assertFalse(add.isShowing());
    }
}
