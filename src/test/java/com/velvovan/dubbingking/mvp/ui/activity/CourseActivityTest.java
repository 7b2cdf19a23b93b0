/*
 * Builds the course screen, taps its multi-person entry and waits for the activity that tap
 * starts. It checks that the intent targets JiaoChengVoiceActivity and carries that tutorial's
 * name, video URL and step text.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * a tutorial entry opens JiaoChengVoiceActivity with the backend's tutorial for it.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest extends AppFlow {
    @Test
    public void tutorialOpens() throws Exception {
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        activity.findViewById(R.id.rl_duoren).performClick();
        Intent[] next = new Intent[1];
        // The array carries the intent out of the lambda. Polling stops at the first started
        // intent, so that intent must be the tutorial's.
        waitFor(0, () -> (next[0] = nextStarted()) != null);
        idle();

        assertNotNull(next[0]);
        assertEquals(JiaoChengVoiceActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("多人配音", next[0].getStringExtra("name"));
        assertEquals("http://res.voiceapp.example/video/3.mp4", next[0].getStringExtra("url"));
        assertEquals("点击添加->\n输入文字->\n选择主播->\n点击添加(可重复添加，最多5次)", next[0].getStringExtra("text"));
    }
}
