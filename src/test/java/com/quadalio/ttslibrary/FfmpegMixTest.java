package com.quadalio.ttslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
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
public class FfmpegMixTest {

    @Test
    public void mixCommandWritesTheMixedFile() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File voice = tone(new File(dir, "voice.mp3"), "sine=frequency=440:duration=2");
        File music = tone(new File(dir, "music.mp3"), "sine=frequency=220:duration=5");
        File out = new File(dir, "mixed.mp3");

        String[] command = FfmpegCommandBuilder.buildMixCmd(voice.getPath(), music.getPath(), out.getPath(), 1f, 0.3f, 0);
        AtomicInteger rc = new AtomicInteger(-1);
        FFmpeg.executeAsync(command, (id, returnCode) -> rc.set(returnCode));
        long deadline = System.currentTimeMillis() + 20000;
        while (rc.get() == -1 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Config.RETURN_CODE_SUCCESS, rc.get());
        // amix ends with the shorter input, the 2 s voice
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=noprint_wrappers=1:nokey=1", out.getPath()).start();
        double seconds = Double.parseDouble(new String(probe.getInputStream().readAllBytes()).trim());
        assertTrue(seconds + "s", seconds > 1.5 && seconds < 2.5);
    }

    private static File tone(File file, String source) throws Exception {
        Process p = new ProcessBuilder("ffmpeg", "-y", "-nostdin", "-loglevel", "error", "-f", "lavfi", "-i", source, file.getPath()).start();
        assertEquals(0, p.waitFor());
        return file;
    }
}
