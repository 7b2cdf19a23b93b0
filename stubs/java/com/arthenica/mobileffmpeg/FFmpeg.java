// Stand-in for mobile-ffmpeg's FFmpeg (native library, not served): hands each command to the
// system's ffmpeg program on a background thread and reports its exit code on the main thread.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    private static final AtomicLong nextId = new AtomicLong(3000);

    public static long executeAsync(final String[] arguments, final ExecuteCallback callback) {
        final long id = nextId.incrementAndGet();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int rc = execute(arguments);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.apply(id, rc);
                    }
                });
            }
        }, "ffmpeg-" + id).start();
        return id;
    }

    /** Runs ffmpeg with the arguments (a leading "ffmpeg" is dropped) and returns its exit code. */
    static int execute(String[] arguments) {
        List<String> cmd = new ArrayList<>(Arrays.asList("/usr/bin/ffmpeg", "-y", "-nostdin", "-hide_banner", "-loglevel", "error"));
        List<String> args = Arrays.asList(arguments);
        cmd.addAll(!args.isEmpty() && "ffmpeg".equals(args.get(0)) ? args.subList(1, args.size()) : args);
        try {
            ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.INHERIT);
            // http inputs go through the same proxy as the app's own requests
            String proxy = System.getProperty("http.proxyHost");
            if (proxy != null) pb.environment().put("http_proxy", "http://" + proxy + ":" + System.getProperty("http.proxyPort", "80"));
            Process p = pb.start();
            return p.waitFor();
        } catch (IOException e) {
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Config.RETURN_CODE_CANCEL;
        }
    }
}
