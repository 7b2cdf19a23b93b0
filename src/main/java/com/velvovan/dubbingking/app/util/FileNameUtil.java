/*
 * Builds file paths for the app's audio work. The voice, audition and background names sit
 * directly under the app-specific external files directory returned by getBaseDir. The cache,
 * named, mp3, segment and audio paths are placed in their own directories, each created through
 * ExistenceChecker.makeDirs before the path is returned. Only directories are created; the files
 * themselves are not.
 */
package com.velvovan.dubbingking.app.util;

import android.content.Context;
import android.text.format.DateFormat;

import com.velvovan.dubbingking.R;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class FileNameUtil {

    public static String getVoicePath(Context context) {
        return getBaseDir(context) + File.separator + "voice.mp3";
    }

    public static String getAuditionPath(Context context) {
        return getBaseDir(context) + File.separator + "auditionMorePeople.mp3";
    }

    public static String getBgMusicPath(Context context) {
        return getBaseDir(context) + File.separator + "bg.mp3";
    }

    public static String newCacheFilePath(Context context, String str) {
        // The name is a fixed prefix, the month-day and minute-second of the current time, then
        // five random characters. str is the extension without a dot, so "mp3" ends the name in
        // ".mp3".
        String fileName = "peiyinwang"
                + DateFormat.format("MMdd_mmss", Calendar.getInstance(Locale.CHINA))
                + AppUtils.randomString(5);
        String dir = getBaseDir(context) + File.separator + "cache" + File.separator;
        ExistenceChecker.makeDirs(dir);
        return dir + fileName + "." + str;
    }

    public static String getNamedFilePath(String str, String str2) {
        ExistenceChecker.makeDirs(AudioDirs.namedFileDir);
        // The extension comes first and the base name second: ("wav", "take") gives
        // <dir>/take.wav.
        return AudioDirs.namedFileDir + File.separator + str2 + "." + str;
    }

    public static String getMp3Path(String str) {
        ExistenceChecker.makeDirs(AudioDirs.mp3Dir);
        return AudioDirs.mp3Dir + File.separator + str + ".mp3";
    }

    public static String getSegmentPath(Context context, String str, int i) {
        String str2 = AudioDirs.segmentDir;
        ExistenceChecker.makeDirs(str2);
        StringBuilder sb = new StringBuilder();
        sb.append(str2);
        sb.append(File.separator);
        sb.append(context.getString(R.string.share_prefs_key));
        sb.append(str);
        // The index is doubled, so i = 3 ends the name in "6.mp3". The name before it is the
        // share_prefs_key string resource followed by str.
        sb.append(i * 2);
        sb.append(".mp3");
        return sb.toString();
    }

    public static String getBaseDir(Context context) {
        // Passing "" asks for the root of the app-specific external files directory.
        return context.getExternalFilesDir("").getAbsolutePath();
    }

    public static String getFilePath( String str) {
        String dir = AudioDirs.audioFileDir;
        ExistenceChecker.makeDirs(dir);
        return dir + File.separator + str + ".mp3";
    }
}
