/*
 * Opens the anchor picker with leixing "1" and dan "dan", waits until the first category list has
 * rows from the server, then taps the select control on the first row. The activity must finish
 * with result code 101 and a serializable anchor with a non-empty nickname under
 * "selectanchordata". The request log must show at least one anchor-list request.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choose a voice: the first category lists the server's anchors and choosing one hands it back under selectanchordata. */
@RunWith(RobolectricTestRunner.class)
public class SelectAnchorActivityTest extends AppFlow {
    @Test
    public void choosingAnAnchorReturnsIt() throws Exception {
        Intent intent = new Intent();
        intent.putExtra("leixing", "1");
        intent.putExtra("dan", "dan");
        SelectAnchorActivity activity = Robolectric.buildActivity(SelectAnchorActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_seleftanchor1);
        waitFor(100, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // layout sizes the list so row 0 is bound; the tap goes to the row's select view, not the
        // row itself.
        layout(list, 4000).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_select_anchor).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(101, shadowOf(activity).getResultCode());
        com.velvovan.dubbingking.mvp.model.entity.SelectAnchor.DataBean anchor = (com.velvovan.dubbingking.mvp.model.entity.SelectAnchor.DataBean)
                shadowOf(activity).getResultIntent().getSerializableExtra("selectanchordata");
        assertTrue(anchor.getNickname().length() > 0);
        // The whole request log is the failure message, so a missing anchor-list call shows what
        // was sent instead.
        assertTrue(received().toString(), count("api/Voice/GetAnchorList") > 0);
    }
}
