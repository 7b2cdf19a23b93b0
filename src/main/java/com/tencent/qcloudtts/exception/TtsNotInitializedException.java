/*
 * Checked exception that carries only the message of the VoiceErrorCode it is given.
 */
package com.tencent.qcloudtts.exception;

import com.tencent.qcloudtts.VoiceErrorCode;

/**
 * 未初始化账号就开始合成
 */
public class TtsNotInitializedException extends Exception {

    public TtsNotInitializedException(VoiceErrorCode errorCode) {
        super(errorCode.getMessage());
    }
}
