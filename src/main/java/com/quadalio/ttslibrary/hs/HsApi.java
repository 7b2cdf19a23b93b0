package com.quadalio.ttslibrary.hs;

/**
 * 语音合成接口
 */
public interface HsApi {

}
