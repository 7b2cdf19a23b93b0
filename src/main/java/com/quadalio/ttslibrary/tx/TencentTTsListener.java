/*
 * Callback contract for playback events: start, progress updates, stop, and completion with a file
 * path.
 */
package com.quadalio.ttslibrary.tx;

public interface TencentTTsListener {


    //开始
    public void start();

    //播放中
    public void returnProgress(int progress);

    //暂停
    public void stop();

    //播放完成
    public void returnPath(String path);
}
