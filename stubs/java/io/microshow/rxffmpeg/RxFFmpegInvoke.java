// Stand-in for RxFFmpeg's RxFFmpegInvoke (native library, not served): runs each command through the
// system's ffmpeg program, synchronously, and returns its exit code.
package io.microshow.rxffmpeg;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RxFFmpegInvoke {
    public static final String TAG = "RxFFmpegInvoke";
    private static final RxFFmpegInvoke instance = new RxFFmpegInvoke();
    private boolean debug;

    public static RxFFmpegInvoke getInstance() {
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Runs the command (a leading "ffmpeg" is dropped) and returns ffmpeg's exit code. */
    public int runFFmpegCmd(String[] command) {
        List<String> cmd = new ArrayList<>(Arrays.asList("/usr/bin/ffmpeg", "-y", "-nostdin", "-hide_banner", "-loglevel", debug ? "info" : "error"));
        List<String> args = Arrays.asList(command);
        cmd.addAll(!args.isEmpty() && "ffmpeg".equals(args.get(0)) ? args.subList(1, args.size()) : args);
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
            return p.waitFor();
        } catch (IOException e) {
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 255;
        }
    }
}
