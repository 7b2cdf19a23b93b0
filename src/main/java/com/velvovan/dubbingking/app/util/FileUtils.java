/*
 * File helpers for audio files: byte copying, lookup of cached background music, deletion,
 * existence checks and renaming. Most methods report failure through return values. getBgMusicFile
 * can throw IOException while it creates its empty placeholder file.
 */
package com.velvovan.dubbingking.app.util;

import android.util.Log;

import com.velvovan.dubbingking.mvp.model.api.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    private final static String[] AUDIO_MIME_TYPES = {"audio/mpeg", "audio/x-ms-wma", "audio/mp4a-latm"};

    /**
     * Only an exception returns false, so a missing source copies nothing and still returns true.
     * Bytes move through a 1444-byte buffer, and an existing file at newPath is overwritten.
     */
    public static boolean copyFile(String oldPath, String newPath) {
        try {
            int byteread = 0;
            File oldFile = new File(oldPath);
            if (oldFile.exists()) { //文件存在时
                try (InputStream inStream = new FileInputStream(oldPath); //读入原文件
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                    byte[] buffer = new byte[1444];
                    while ((byteread = inStream.read(buffer)) != -1) {
                        fs.write(buffer, 0, byteread);
                    }
                    fs.close();
                    inStream.close();  //关闭流
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Looks in BG_MUSIC_PATH for the last URL segment, so "a/b/song.mp3" looks for "song.mp3". On
     * a miss it creates an empty file there and returns null; an empty file counts as a miss.
     */
    public static String getBgMusicFile(String musicUrl) throws IOException {
        // With no slash, lastIndexOf returns -1, so the whole URL is used as the name.
        String rawFileName = musicUrl.substring(musicUrl.lastIndexOf("/") + 1);
        Log.i("FileUtil", rawFileName);
        File file = new File(Constants.BG_MUSIC_PATH, rawFileName);

        if (file.length() > 0) {

            return file.getAbsolutePath();
        } else {
            file.createNewFile();
        }

        return null;
    }

    public static void deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Behaves the same as deleteFile. buildMixCmd and buildSilenceCmd call it on their output
     * paths before returning commands.
     */
    public static void deleteFileQuietly(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 判断文件是否存在
     */
    public static boolean fileExists(String strFile) {
        File f = new File(strFile);
        if (f.exists()) {
            return true;
        }
        return false;
    }

    public static boolean isExistingFile(File songPath) {
        return songPath.exists();
    }


    /**
     * 重命名文件
     *
     * @param filePath  文件源路径
     * @param targetNme 目标名称
     */
    public static boolean renameFile(String filePath, String targetNme) {
        File sourceFile = new File(filePath);
        if (!sourceFile.exists()) {
            return false;
        }

        // The new name stays in the source's parent directory, and renameTo reports failure only
        // through its boolean.
        boolean renamed = sourceFile.renameTo(new File(sourceFile.getParent(), targetNme));
        Log.e("TAG", "rename: " + renamed);
        return renamed;
    }
}
