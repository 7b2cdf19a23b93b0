package com.quadalio.ttslibrary.callback;

/**
 * 语音合成状态回调，三个引擎共用
 */
public interface TtsCallBack {

    //加载中
    void load();

    //开始播放
    void start();

    //暂停
    void pause();

    //播放结束
    void end();

    //开始合成文件
    void startMake();

    //文件合成完成
    void endMake();

    //出错
    void error(String msg);
}
