package com.velvovan.dubbingking.mvp.model.api;

import com.velvovan.dubbingking.app.util.AudioDirs;

/**
 * info:本地文件目录
 */
public interface Constants {
    /** 背景音乐缓存目录 */
    String BG_MUSIC_PATH = AudioDirs.rootDir + "/bgmusic/";
}
