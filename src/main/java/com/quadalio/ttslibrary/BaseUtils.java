/*
 * Keeps the Application passed to init in a static field so any code can get a context, and copies
 * files by streaming bytes. getContext returns null until init has been called.
 */
package com.quadalio.ttslibrary;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 语音库的全局上下文与文件工具，Application 启动时 init
 */
public class BaseUtils {

    private static Application context;

    public static void init(Application application) {
        context = application;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 复制文件，目标已存在时覆盖
     */
    public static boolean copyFile(String oldPath, String newPath) {
        try (InputStream in = new FileInputStream(oldPath);
             OutputStream out = new FileOutputStream(newPath)) {
            // Copies in 8 KB chunks; read can return fewer bytes than the buffer holds, so only
            // len bytes are written each time.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            // Any IOException, such as a missing source file, is logged and reported as false; a
            // partly written target can remain.
            Log.e("BaseUtils", "copyFile: " + e.getMessage());
            return false;
        }
    }
}
