/*
 * Builds ffmpeg argument arrays for audio editing: joining two clips, mixing a voice track over
 * background music at separate volumes, and putting silence before a clip. concatAudio runs its
 * command at once through RxFFmpegInvoke. buildMixCmd and buildSilenceCmd only delete any old
 * output file and return arguments, without a leading "ffmpeg", for the caller to run. buildMixCmd
 * may first run ffprobe as an external process to measure the voice length.
 */
package com.velvovan.dubbingking.app.util;

import android.util.Log;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class FfmpegCommandBuilder {

    /**
     * 音频片段拼接成一个音频
     */
    public static void concatAudio(String src1, String src2, String dist) {
        // The command is split on single spaces, so a path containing a space would become several
        // arguments. The concat: protocol joins the two inputs end to end, and -acodec copy writes
        // them without re-encoding.
        String cmd = String.format("ffmpeg -i concat:%s|%s -acodec copy %s", src1, src2, dist);
        String[] commands = cmd.split(" ");
        RxFFmpegInvoke.getInstance().runFFmpegCmd(commands);
    }

    private static double getDuration(String src) throws IOException {
        // ffprobe prints only the duration in seconds. An empty or non-numeric first line makes
        // parseDouble throw a RuntimeException, which buildMixCmd treats as an unknown length.
        String cmd = String.format("ffprobe -v error -show_entries format=duration -of default=noprint_wrappers=1:nokey=1 %s", src);
        Process process = Runtime.getRuntime().exec(cmd);
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String result = bufferedReader.readLine();
            return Double.parseDouble(result);
        } finally {
            // The process is destroyed after its first line is read, whether or not parsing
            // succeeded.
            process.destroy();
        }
    }


    /**
     * 将两个音频编辑成一个混合的音频
     */
    public static String[] buildMixCmd(String voicePath, String bgPath, String outPath, float voiceVolume,
                                          float bgVolume,int lastTime) {
        // Only whether lastTime is positive matters here: it decides whether the voice is probed.
        // A failed probe leaves 0, which selects duration=first below.
        double voiceDuration=0;
        if (lastTime>0){
            try {
                voiceDuration=getDuration(voicePath);
            } catch (IOException | RuntimeException e) {
                voiceDuration=0;
            }
        }
        // Removes any earlier output before the caller runs the returned command.
        FileUtils.deleteFileQuietly(outPath);
        // With a measured 12.5-second voice the filter ends in "duration=longest,atrim=end=13.5".
        // With 0 it ends in "duration=first".
        String[] tempMixAudioCommand = new String[]{                    // 生成合成指令
                "-i", voicePath,                                        // 读取音频文件
                "-i", bgPath,                                           // 读取背景音频文件
                // 音量调节并混音
                // amix's duration takes only a mode: a measured voice length ends the mix one second after
                // the voice through atrim; otherwise the mix ends with the voice
                "-filter_complex", "[0:a]volume=" + voiceVolume + "[a0];[1:a]volume=" + bgVolume + "[a1];[a0][a1]amix=inputs=2:duration="
                        + (voiceDuration > 0 ? "longest,atrim=end=" + (voiceDuration + 1) : "first"),
                "-f", "mp3", outPath
        };
        // The arguments are joined with spaces only for the debug log, and the unchanged array is
        // returned.
        StringBuilder stringBuilder=new StringBuilder();
        for (int i=0;i< tempMixAudioCommand.length;i++){
            stringBuilder.append(tempMixAudioCommand[i]);
            stringBuilder.append(" ");
        }
        Log.e("TAG", "getCompoundVoiceCmd2: "+stringBuilder );
        return tempMixAudioCommand;
    }


    public static String[] buildSilenceCmd(String srcPath, String dstPath,
                                      float voiceVolume, int silenceDuration) {
        // Clears the destination before the caller runs the command.
        FileUtils.deleteFileQuietly(dstPath);
        // aevalsrc=0 generates silenceDuration seconds of silence, and concat with v=0:a=1 joins
        // it to the source scaled by voiceVolume. For example, 2 and 0.5 give two silent seconds
        // followed by the clip at half volume. -map [out] writes that joined stream to dstPath.
        String[] tempMixAudioCommand = new String[]{
                "-i", srcPath,
                // 添加前缀静音,同时可以修改声音大小
                "-filter_complex", "aevalsrc=0:d=" + silenceDuration + "[silence];[0:a]volume=" + voiceVolume + "[a];[silence][a]concat=n=2:v=0:a=1[out]",
                "-map", "[out]",
                dstPath
        };
        StringBuilder stringBuilder=new StringBuilder();
        for (int i=0;i< tempMixAudioCommand.length;i++){
            stringBuilder.append(tempMixAudioCommand[i]);
            stringBuilder.append(" ");
        }
        Log.e("TAG", "getCompoundVoiceCmd3: "+stringBuilder );
        return tempMixAudioCommand;
    }


}
