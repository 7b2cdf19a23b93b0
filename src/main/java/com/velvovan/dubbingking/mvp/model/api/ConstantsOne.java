package com.velvovan.dubbingking.mvp.model.api;

/**
 * info:视频配音的message信号
 */

public interface ConstantsOne {
    /** 图片转成视频失败 */
    int IMG_TO_VIDEO_FAIL = 100;
    /** 将图片转成视频成功 */
    int IMG_TO_VIDEO = 101;
    /** 音频重新采样成功 */
    int AUDIO_RASAMPLE_SUC = 2;

    /** wav 转成mp3成功*/
    int WAV_TO_MP3_SUC = 102;
    /** 视频合成语音失败 */
    int VIDEO_ADD_AUDIO_FAIL = 300;
    /** 视频合成语音成功 */
    int VIDEO_ADD_AUDIO = 301;
    /** 重新采样文件 */
    int MUSIC_RESAMPLE_SUC = 400;
    /** 采样的音乐转码成功 */
    int MUSIC_CUP_SUC = 401;
    /** 合成音乐成功 */
    int MUSIC_DUB = 403;
    /** 视频合成音乐成功*/
    int VIDEO_ADD_MUSIC = 402;
    /** 音乐和语音 合成 */
    int VIDEO_ADD_MUSIC_DUB = 404;
}
