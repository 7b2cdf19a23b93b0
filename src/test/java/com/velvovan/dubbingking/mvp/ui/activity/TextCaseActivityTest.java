package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.dubbingking.R;
import com.velvovan.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Text templates: the first tab lists the server's cases and choosing one hands its text back. */
@RunWith(RobolectricTestRunner.class)
public class TextCaseActivityTest {
    @Test
    public void choosingACaseReturnsItsText() throws Exception {
        StubServer server = StubServer.start();
        Intent intent = new Intent();

        TextCaseActivity activity = Robolectric.buildActivity(TextCaseActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_text_case);
        long deadline = System.currentTimeMillis() + 20000;
        while (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
            assertTrue("nothing listed; received " + server.received, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            list = activity.findViewById(R.id.recycle_text_case);
        }
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_layout_text_case).performClick();

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(result.getStringExtra("textcasetext").length() > 0);
        assertTrue(server.received.toString(), server.received.stream().anyMatch(r -> r.contains("api.voiceapp.example:8055/Complete.asmx/CompleteSelect")));
    }
}
