/*
 * Opens the text template screen and waits until the first tab's list has rows from the server. It
 * then taps the first row's select control. The screen must finish with RESULT_OK and non-empty
 * text under "textcasetext", and the request log, printed on failure, must contain a template
 * query.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Text templates: the first tab lists the server's cases and choosing one hands its text back. */
@RunWith(RobolectricTestRunner.class)
public class TextCaseActivityTest extends AppFlow {
    @Test
    public void choosingACaseReturnsItsText() throws Exception {
        TextCaseActivity activity = Robolectric.buildActivity(TextCaseActivity.class).setup().get();
        // looked up each round: the pager may rebuild its page
        waitFor(100, () -> {
            RecyclerView list = activity.findViewById(R.id.recycle_text_case);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        // The list is looked up again here for the same reason as in the wait. layout sizes it so
        // row 0 is bound.
        layout(activity.findViewById(R.id.recycle_text_case), 4000).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_layout_text_case).performClick();

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(result.getStringExtra("textcasetext").length() > 0);
        assertTrue(received().toString(), count("api.voiceapp.example:8055/Complete.asmx/CompleteSelect") > 0);
    }
}
