package com.quadalio.ttslibrary.callback;

/**
 * String keys naming each TTS provider. Keep the values distinct.
 */
public interface ITtsType {
    /**
     * tts 火山
     *
     **/
    String HUOSHAN = "hs";
    /**
     * tts 腾讯
     *
     **/
    String TENCENT = "tx";

    /**
     * tts 阿里
     *
     **/
    String ALI = "ali";

}
