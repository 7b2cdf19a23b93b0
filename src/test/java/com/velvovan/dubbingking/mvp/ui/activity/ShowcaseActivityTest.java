package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.velvovan.dubbingking.mvp.ui.adapter.DuoRenZhangShiAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;

/** J10/J11: each showcase opens, as the works rows open it, with the work's title and text. */
@RunWith(RobolectricTestRunner.class)
public class ShowcaseActivityTest {

    @Before
    public void freshAppManager() {
    }

    private static String audio(Application app) throws Exception {
        File f = new File(app.getExternalFilesDir(""), "show.mp3");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        return f.getPath();
    }

    @Test
    public void danShowcaseOpensWithAWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DanRenZhanShiActivity.open(app, "作品一", "你好世界", "小云", audio(app), "小云", "");
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        DanRenZhanShiActivity a = Robolectric.buildActivity(DanRenZhanShiActivity.class, intent).setup().get();
        assertEquals("作品一", a.tvTitleNameDa.getText().toString());
        assertEquals("你好世界", a.tvNeirong.getText().toString());
    }

    @Test
    public void duoShowcaseOpensWithAWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuoRenZhangShiActivity.open(app, "对话一", "你好@^再见@^", "小云@^小刚@^", audio(app));
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        DuoRenZhangShiActivity a = Robolectric.buildActivity(DuoRenZhangShiActivity.class, intent).setup().get();
        assertEquals("对话一", a.tvTitleNameDa.getText().toString());
        assertEquals(2, ((DuoRenZhangShiAdapter) a.rvNeirong.getAdapter()).getItemCount());
    }
}
