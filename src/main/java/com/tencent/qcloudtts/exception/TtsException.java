/*
 * Checked exception whose message always ends with an error code in parentheses, whether that code
 * comes from VoiceErrorCode or from the server.
 */
package com.tencent.qcloudtts.exception;

import com.tencent.qcloudtts.VoiceErrorCode;

/**
 * 语音合成异常：本地错误码，或服务端返回的错误码与信息
 */
public class TtsException extends Exception {

    public TtsException(VoiceErrorCode errorCode) {
        super(errorCode.getMessage());
    }

    /**
     * For example, server code "1001" with message "x" gives "x(1001)".
     */
    public TtsException(String code, String message) {
        super(message + "(" + code + ")");
    }
}
