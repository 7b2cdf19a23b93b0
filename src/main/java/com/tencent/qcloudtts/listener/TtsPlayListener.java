package com.tencent.qcloudtts.listener;

/**
 * 文本播放状态监听器
 */
public interface TtsPlayListener {

    /**
     * 播放开始
     */
    void onTTSPlayStart();

    /**
     * 播放停止
     */
    void onTTSPlayStop();

    /**
     * 播放恢复回调
     */
    void onTTSPlayResume();

    /**
     * 播放完毕
     */
    void onTTSPlayEnd();

    /**
     * 播放时正在合成
     */
    void onTTSPlayWait();

    /**
     * 播放下一条
     */
    void onTTSPlayNext();

    /**
     * 回传合成音频的本地cache路径
     * @param cachePath cache路径
     */
    void onTTSPlayAudioCachePath(String cachePath);

    /**
     * 播放文字切换进度回调
     * @param text 文本
     * @param index 文本角标
     */
    void onTTSPlayProgress(String text, int index);

    /**
     * 播放当前合成文字
     * @param text 当前合成文本
     * @param index 文本角标
     */
    void onTTSPlayText(String text, int index);
}
