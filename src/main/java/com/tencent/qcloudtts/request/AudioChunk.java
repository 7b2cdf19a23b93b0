/*
 * Holds one piece of synthesized audio along with its request, session and codec identifiers. Its
 * fields are filled in through the setters after the no-argument constructor runs. The audio is
 * stored as Base64 text and decoded only when it is read.
 */
package com.tencent.qcloudtts.request;

import android.util.Base64;

import java.nio.ByteBuffer;

public class AudioChunk {

    private String audioBase64;
    private String requestId;
    private String sessionId;
    private String codec;
    private String traceId;
    private Boolean finished;

    /**
     * Decodes the stored text again on every call and wraps the bytes, so each call returns a new
     * buffer starting at position zero.
     */
    public ByteBuffer getAudioBuffer() {
        return ByteBuffer.wrap(Base64.decode(audioBase64, Base64.DEFAULT));
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCodec() {
        return codec;
    }

    /**
     * The field is boxed, so this returns null until setFinished has been called.
     */
    public Boolean isFinished() {
        return finished;
    }

    public void setAudioBase64(String audioBase64) {
        this.audioBase64 = audioBase64;
    }

    public AudioChunk() {

    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setFinished(Boolean finished) {
        this.finished = finished;
    }

}
