/*
 * Submits feedback and checks, through the request lines the backend recorded, that exactly one
 * new feedback request carries the app name, user, joined question and contact, and client type. A
 * question made only of a space and punctuation sends nothing and leaves the screen open.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/**
 * feedback goes to the backend under the app's name; an empty question is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends AppFlow {

    /**
     * Keeps only the recorded request lines that hit the feedback endpoint.
     */
    private static List<String> feedbackRequests() {
        return received().stream().filter(r -> r.contains("/Feedback.aspx")).collect(Collectors.toList());
    }

    @Test
    public void feedbackIsSent() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        UserPrefs.setUsername(activity, "13800000000");
        // Counting before and after keeps feedback requests from earlier tests in the same run out
        // of the check.
        int before = feedbackRequests().size();
        ((EditText) activity.findViewById(R.id.et_wenti_fb)).setText("声音太小");
        ((EditText) activity.findViewById(R.id.et_lianxi_fb)).setText("qq 123");
        activity.findViewById(R.id.tv_tijiao).performClick();
        waitFor(0, activity::isFinishing);
        idle();

        List<String> sent = feedbackRequests();
        assertEquals(before + 1, sent.size());
        // The recorded line is URL-encoded; decoding it lets the expected text, with its Chinese
        // labels and newline, be written literally.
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
        idle();

        assertEquals(before, feedbackRequests().size());
        assertEquals(false, activity.isFinishing());
    }
}
