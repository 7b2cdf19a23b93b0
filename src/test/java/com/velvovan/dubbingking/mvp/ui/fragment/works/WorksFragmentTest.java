package com.velvovan.dubbingking.mvp.ui.fragment.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.DbUtils;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.dan;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.duo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** J9: the works lists show the saved rows; the row menu renames and deletes row and file together. */
@RunWith(RobolectricTestRunner.class)
public class WorksFragmentTest {

    @Before
    public void clear() {
        DbUtils.deleteAll2(dan.class);
        DbUtils.deleteAll2(duo.class);
    }

    private static String audio(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), name + ".mp3");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        return f.getPath();
    }

    private static RecyclerView show(Fragment fragment, int listId) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.getView().findViewById(listId);
        return relayout(list);
    }

    private static RecyclerView relayout(RecyclerView list) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** Opens the row's menu and taps option i (0 export, 1 rename, 2 share, 3 delete). */
    private static void menu(View more, int option) {
        more.performClick();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.icon_collect_rv) != null
                ? ShadowDialog.getLatestDialog().findViewById(R.id.icon_collect_rv)
                : ShadowDialog.getLatestDialog().findViewById(R.id.rv_more_set);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        options.findViewHolderForAdapterPosition(option).itemView.performClick();
    }

    @Test
    public void danRowsRenameAndDelete() throws Exception {
        String a = audio("dan_a");
        DbUtils.saveEntity(new dan("50", "0", null, "0", "", "xiaoyun", "小云", null, null, a, "dan_a", "你好"));
        DbUtils.saveEntity(new dan("50", "0", null, "0", "", "xiaoyun", "小云", null, null, audio("dan_b"), "dan_b", "再见"));
        RecyclerView list = show(new DanWorksFragment(), R.id.rv_danRen);
        assertEquals(2, list.getAdapter().getItemCount());

        menu(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dan_item_more_container), 1);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.dialog_edit_edit)).setText("dan_new");
        edit.findViewById(R.id.dialog_edit_confirm).performClick();
        File renamed = new File(new File(a).getParent(), "dan_new.mp3");
        assertTrue(renamed.exists());
        assertFalse(new File(a).exists());
        assertEquals(renamed.getPath(), DbUtils.loadAll2(dan.class).get(0).getPath());
        relayout(list);
        assertEquals("dan_new", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dan_item_name)).getText().toString());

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
        assertEquals("duo_new", DbUtils.loadAll2(duo.class).get(0).getName());
        relayout(list);
        assertEquals("duo_new", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_text_work_name)).getText().toString());

        menu(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_text_work_more), 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delect_confirm_text).performClick();
        assertEquals(1, DbUtils.loadAll2(duo.class).size());
        assertFalse(renamed.exists());
    }
}
