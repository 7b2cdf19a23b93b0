/*
 * Seeds two human-dubbing orders for a fresh user, one finished and one not, then signs in and
 * reaches the orders screen from the mine tab. Tests switch the screen's ViewPager to a tab and
 * read order numbers from the list inside that tab's fragment. They also open the finished order
 * to check its fields, both downloads and copying its text. A tab's list only has bound rows after
 * orderNos has run for that tab.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.FileNameUtil;
import com.velvovan.dubbingking.mvp.ui.fragment.other.ZhenRenDingDanFFragment;
import com.velvovan.stub.PaidState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** mine tab → human-dubbing orders by state → an order's details, its downloads and the copied text. */
@RunWith(RobolectricTestRunner.class)
public class HumanOrdersTest extends AppFlow {
    private Application app;
    private ZhenRenDingDanActivity orders;

    @Before
    public void openOrdersFromMine() throws Exception {
        // paid orders only a test sets up: one finished, one being dubbed
        String user = "1380000" + System.nanoTime() % 10000;
        PaidState.humanOrder(user, "R101", "林声", "全场八折，欢迎选购", 20.0, true);
        PaidState.humanOrder(user, "R102", "苏音", "欢迎来到我们的城市", 50.0, false);
        app = signIn(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        idle();
        main.findViewById(R.id.tv_zhenren_mine).performClick();
        orders = next(ZhenRenDingDanActivity.class);
    }

    @Test
    public void eachTabListsTheOrdersOfItsState() throws Exception {
        // Tab 0 lists both orders, tab 1 only the unfinished R102, and tab 2 only the finished
        // R101.
        assertEquals(List.of("R101", "R102"), orderNos(0));
        assertEquals(List.of("R102"), orderNos(1));
        assertEquals(List.of("R101"), orderNos(2));
    }

    @Test
    public void finishedOrderShowsItsFieldsDownloadsBothVersionsAndCopiesItsText() throws Exception {
        // Called for its side effect: it switches to tab 2 and waits until that list is loaded and
        // laid out, so the holder at position 0 exists.
        orderNos(2);
        RecyclerView finished = list(2);
        finished.findViewHolderForAdapterPosition(0).itemView.performClick();
        LiveVoiceOrderDetailsActivity details = next(LiveVoiceOrderDetailsActivity.class);
        assertEquals("R101", text(details, R.id.tv_bianhao_live));
        assertEquals("林声", text(details, R.id.tv_peiyinyuan_live));
        assertEquals("2024-05-01 10:00:00", text(details, R.id.tv_shijian_live));
        assertEquals("已完成", text(details, R.id.tv_zhuantai_live));
        assertEquals("20.0", text(details, R.id.tv_zongjine_live));
        // 9 is the character count of the seeded text 全场八折，欢迎选购: four characters, a comma, then
        // four more.
        assertEquals("9", text(details, R.id.tv_zishu_live));

        // One button fetches R101.mp3 and the other the version without background music. Idling
        // between the clicks lets the first click be handled before the second.
        details.findViewById(R.id.tv_xiazaichengping_true).performClick();
        idle();
        details.findViewById(R.id.tv_xiazaichenping_false).performClick();
        File withMusic = new File(FileNameUtil.getMp3Path("R101.mp3"));
        File noMusic = new File(FileNameUtil.getMp3Path("无背景音乐R101_novoice.mp3"));
        // Both files must grow past 1000 bytes, so an empty or barely started download does not
        // pass.
        waitFor(100, () -> withMusic.length() > 1000 && noMusic.length() > 1000);

        details.findViewById(R.id.tv_zuopingneirong).performClick();
        idle();
        // The content click opens a dialog whose copy button puts the order's text on the
        // clipboard, which is read back below.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("全场八折，欢迎选购", clipboard.getText().toString());
    }

    /** Shows tab i and returns the order numbers its list shows, once loaded. */
    private List<String> orderNos(int tab) throws InterruptedException {
        ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.vp_zhenren)).setCurrentItem(tab);
        // Idling lets the page switch and fragment creation run before the list is polled.
        idle();
        waitFor(100, () -> list(tab) != null && list(tab).getAdapter() != null);
        // The loop reads the holder of every adapter position, and a position that is not laid out
        // has no holder. Every item must therefore be laid out before the loop runs.
        RecyclerView rv = layout(list(tab), 2000);
        List<String> nos = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            nos.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_live_voice_order)).getText().toString());
        }
        return nos;
    }

    /** The list of the tab titled as in the screen's titles: 0 all, 1 unfinished, 2 finished. */
    private RecyclerView list(int tab) {
        // Fragments are indexed by tab. Before a fragment has a view, null is returned, so waitFor
        // keeps polling.
        ZhenRenDingDanFFragment f = (ZhenRenDingDanFFragment) orders.fragments.get(tab);
        return f.getView() == null ? null : f.getRecordListView();
    }

    private static String text(LiveVoiceOrderDetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
