package com.velvovan.dubbingking.mvp.model.api;

import android.os.Environment;

/**
 * info:本地文件目录
 */
public interface Constants {
    /** 背景音乐缓存目录 */
    String BG_MUSIC_PATH = Environment.getExternalStorageDirectory() + "/peiyinwang/bgmusic/";
}
