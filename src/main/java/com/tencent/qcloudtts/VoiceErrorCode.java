/*
 * Local error codes. The constructor builds each message once by adding the code in parentheses.
 */
package com.tencent.qcloudtts;

/**
 * 语音合成错误码
 */
public enum VoiceErrorCode {

    TTS_ERROR_CODE_NETWORK_FAIL(10001, "网络连接失败"),
    TTS_ERROR_CODE_GENERATE_SIGN_FAIL(10002, "生成签名失败"),
    TTS_ERROR_CODE_DECODE_FAIL(10003, "合成结果解析失败"),
    TTS_ERROR_CODE_TTS_NOT_INITIALIZED(10004, "语音合成未初始化");

    private final String message;

    VoiceErrorCode(int code, String message) {
        // For example, the network failure message ends with (10001). The int code itself is not
        // kept in a field.
        this.message = message + "(" + code + ")";
    }

    public String getMessage() {
        return message;
    }
}
