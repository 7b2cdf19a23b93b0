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

/** Choose a voice: the first category lists the server's anchors and choosing one hands it back under selectanchordata. */
@RunWith(RobolectricTestRunner.class)
public class SelectAnchorActivityTest {
    @Test
    public void choosingAnAnchorReturnsIt() throws Exception {
        StubServer server = StubServer.start();
        Intent intent = new Intent();
        intent.putExtra("leixing", "1");
        intent.putExtra("dan", "dan");
        SelectAnchorActivity activity = Robolectric.buildActivity(SelectAnchorActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_seleftanchor1);
        long deadline = System.currentTimeMillis() + 20000;
        while (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
            assertTrue("nothing listed; received " + server.received, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_select_anchor).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(101, shadowOf(activity).getResultCode());
        com.velvovan.dubbingking.mvp.model.entity.SelectAnchor.DataBean anchor = (com.velvovan.dubbingking.mvp.model.entity.SelectAnchor.DataBean)
                shadowOf(activity).getResultIntent().getSerializableExtra("selectanchordata");
        assertTrue(anchor.getNickname().length() > 0);
        assertTrue(server.received.toString(), server.received.stream().anyMatch(r -> r.contains("api/Voice/GetAnchorList")));
    }
}
