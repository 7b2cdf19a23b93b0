package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * J17: feedback goes to the backend under the app's name; an empty question is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    private static List<String> feedbackRequests() {
        List<String> out = new ArrayList<>();
        synchronized (server.received) {
            for (String r : server.received) {
                if (r.contains("/Feedback.aspx")) out.add(r);
            }
        }
        return out;
    }

    @Test
    public void feedbackIsSent() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        UserPrefs.setUsername(activity, "13800000000");
        int before = feedbackRequests().size();
        ((EditText) activity.findViewById(R.id.et_wenti_fb)).setText("声音太小");
        ((EditText) activity.findViewById(R.id.et_lianxi_fb)).setText("qq 123");
        activity.findViewById(R.id.tv_tijiao).performClick();
        SignInActivityTest.await(activity::isFinishing);

        List<String> sent = feedbackRequests();
        assertEquals(before + 1, sent.size());
        String url = java.net.URLDecoder.decode(sent.get(sent.size() - 1), "UTF-8");
        assertTrue(url, url.startsWith("GET http://api.backend.example:8055/Feedback.aspx?APPName=配音王&UserID=13800000000"
                + "&FeedbackText=问题:声音太小\n联系方式:qq 123&Client_Type=Android"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyQuestionIsRefused() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        int before = feedbackRequests().size();
        ((EditText) activity.findViewById(R.id.et_wenti_fb)).setText(" 。");
        activity.findViewById(R.id.tv_tijiao).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before, feedbackRequests().size());
        assertEquals(false, activity.isFinishing());
    }
}
