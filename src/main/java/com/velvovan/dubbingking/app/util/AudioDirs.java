/*
 * Path constants, all under the external storage root, computed once when the class loads; nothing
 * here creates or checks the folders.
 */
package com.velvovan.dubbingking.app.util;

import android.os.Environment;

/**
 * 合成和下载的音频存放目录，都在外部存储的 peiyinwang 目录下；目录由 FileNameUtil 用到时创建。
 */
public class AudioDirs {
    /**
     * Built by string concatenation with no trailing slash, so paths inside it need a leading "/".
     */
    public static final String rootDir = Environment.getExternalStorageDirectory() + "/peiyinwang";
    public static final String audioFileDir = rootDir + "/audio";//单人配音作品
    public static final String segmentDir = rootDir + "/segment";//多人配音作品
    public static final String mp3Dir = rootDir + "/mp3";//真人配音订单下载
    public static final String namedFileDir = rootDir + "/file";//长语音作品下载
}
