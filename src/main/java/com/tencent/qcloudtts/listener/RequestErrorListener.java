/*
 * Callback through which failures of synthesis requests are delivered as a TtsException.
 */
package com.tencent.qcloudtts.listener;

import com.tencent.qcloudtts.exception.TtsException;

/**
 * 错误回调接口
 */
public interface RequestErrorListener {
    void onRequestException(TtsException e);
}
