/*
 * File-system helpers that work on plain path strings: existence checks, deleting files, creating
 * directories and building paths under the external storage root. No method throws on a failed
 * delete or mkdirs, because those results are ignored.
 */
package com.velvovan.dubbingking.app.util;

import android.os.Environment;

import java.io.File;

public class ExistenceChecker {

    /**
     * Performs a shallow clear. A missing path returns false, and a plain file is deleted and
     * returns true. For a directory, only its direct children are deleted. An unlistable or empty
     * directory returns false. True is returned even when a child's delete fails, for example a
     * non-empty subdirectory.
     */
    public static boolean clearDirectory(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()){
            return false;
        }
        if (dir.isFile()){
            dir.delete();
            return true;
        }
        File[] files = new File(dirPath).listFiles();
        if (files == null || files.length ==0){
            return false;
        }

        for (File file : files){
            file.delete();
        }
        return true;
    }
    /**
     * ext is appended directly after fileName, so it must include its own dot: ("rec", "a",
     * ".mp3") gives <root>/rec/a.mp3. The directory is created first so the caller can write to
     * the returned path.
     */
    public static String buildExternalPath(String dirName, String fileName, String ext) {

        File dir = new File(Environment.getExternalStorageDirectory() + "/" + dirName + "/");
        if (!dir.exists()) {

            dir.mkdirs();
        }
        return Environment.getExternalStorageDirectory() + "/" + dirName + "/" + fileName + ext;
    }

    public static String getParentPath(String path) {
        return new File(path).getParent();
    }

    public static void makeDirs(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static void deleteIfExists(String path) {
        // Blank text and the literal "null" are skipped before the file system is touched.
        if (AppUtils.isNotEmptyOrNull(path) && pathExists(path)) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public static boolean pathExists(String strFile) {
        File f = new File(strFile);
        if (f.exists()) {
            return true;
        }
        return false;
    }
}
