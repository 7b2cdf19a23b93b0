package com.quadalio.ttslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.app.util.FfmpegCommandBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/** The app's mix command, run through the mobile-ffmpeg stand-in. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class FfmpegMixTest extends AppFlow {

    @Test
    public void mixCommandWritesTheMixedFile() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File voice = tone(new File(dir, "voice.mp3"), "sine=frequency=440:duration=2");
        File music = tone(new File(dir, "music.mp3"), "sine=frequency=220:duration=5");
        File out = new File(dir, "mixed.mp3");

        String[] command = FfmpegCommandBuilder.buildMixCmd(voice.getPath(), music.getPath(), out.getPath(), 1f, 0.3f, 0);
        AtomicInteger rc = new AtomicInteger(-1);
        FFmpeg.executeAsync(command, (id, returnCode) -> rc.set(returnCode));
        waitFor(0, () -> rc.get() != -1);
        assertEquals(Config.RETURN_CODE_SUCCESS, rc.get());
        // amix ends with the shorter input, the 2 s voice
        double seconds = seconds(out);
        assertTrue(seconds + "s", seconds > 1.5 && seconds < 2.5);
    }
}
