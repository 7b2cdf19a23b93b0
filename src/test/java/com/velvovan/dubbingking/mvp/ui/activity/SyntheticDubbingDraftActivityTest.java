/*
 * Signs in, clears all drafts, opens the order payment screen and leaves it through the title
 * button. The text is saved as a named draft through two dialogs. The draft list must then hold
 * exactly one row. Using that row must start the home screen with the text in the "caogao" extra.
 * Delivering that intent to a running main screen must fill the home input.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.DbUtils;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.caogao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/** leaving the payment screen with unsaved text keeps a draft, which fills the home input. */
@RunWith(RobolectricTestRunner.class)
public class SyntheticDubbingDraftActivityTest extends AppFlow {

    @Test
    public void leavingWithUnsavedTextSavesADraftThatFillsTheHomeInput() throws Exception {
        Application app = signIn("13900000088");
        // Clearing first makes the later count of 1 refer to this test's draft only.
        DbUtils.deleteAll2(caogao.class);
        UserPrefs.setYouzi(app, "YouZi");   // OnePresenter marks typed text like this
        // The test sets no text itself; the draft text asserted below comes from the screen opened
        // here, not from the name typed later.
        OrderPaymentActivity a = OrderPaymentActivityTest.open(app, "draft").get();
        a.ivTitle.performClick();
        // The first dialog's save opens the naming dialog, which then becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        Dialog named = ShadowDialog.getLatestDialog();
        ((EditText) named.findViewById(R.id.et_work_name)).setText("草稿一");
        named.findViewById(R.id.tv_save_screenplay).performClick();
        assertTrue(a.isFinishing());
        assertEquals(1, DbUtils.loadAll2(caogao.class).size());

        SyntheticDubbingDraftActivity drafts = Robolectric.buildActivity(SyntheticDubbingDraftActivity.class).setup().get();
        // layout sizes the list so row 0 is bound for the click below.
        assertEquals(1, layout(drafts.rvHecheng, 1000).getAdapter().getItemCount());
        drafts.rvHecheng.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.use_dialog_use_draft).performClick();
        Intent home = nextStarted();
        assertEquals("今天天气很好", home.getStringExtra("caogao"));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // newIntent delivers the intent to an already-created main screen, so the fill must happen
        // on a new intent and not only at launch.
        main.newIntent(home);
        idle();
        EditText input = main.get().findViewById(R.id.et_home_shuru);
        assertNotNull(input);
        assertEquals("今天天气很好", input.getText().toString());
    }
}
