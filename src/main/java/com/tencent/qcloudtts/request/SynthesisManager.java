/*
 * Keeps the credentials and voice settings for speech synthesis and owns at most one
 * TtsPlayController at a time. init must run first, because it creates the parameter object that
 * the setters update and that play checks. Each play call tears down any running controller,
 * builds a new one over the given lines with the shared parameters, and starts it. pause and
 * resume pass through to the current controller, and cancel stops it and drops it.
 */
package com.tencent.qcloudtts.request;

import android.content.Context;

import com.tencent.qcloudtts.VoiceErrorCode;
import com.tencent.qcloudtts.exception.TtsNotInitializedException;
import com.tencent.qcloudtts.listener.RequestErrorListener;
import com.tencent.qcloudtts.listener.TtsPlayListener;
import com.tencent.qcloudtts.network.TtsPlayController;

import tts.core.params.SynthesisParams;

import java.util.List;

public class SynthesisManager {

    private Context context;
    private SynthesisParams params;
    private TtsPlayController session;
    private static Integer defaultSpeed = 4;

    public void init(Context context, Long projectId, String secretId, String secretKey) {
        this.context = context;
        params = new SynthesisParams();
        params.setProjectId(projectId);
        params.setSecretKey(secretKey);
        params.setSecretId(secretId);
        params.setTimestamp(0L);
    }

    public void pause() {
        if (session != null) {
            session.pause();
        }
    }

    public void resume() {
        if (session != null) {
            session.resume();
        }
    }

    /**
     * Has no effect before init, because params is still null; after init it changes the shared
     * params object that each new controller is built with.
     */
    public void setVolume(int volume) {
        if (params != null) {
            params.setVolume(volume);
        }
    }

    public void setSpeed(int speed) {
        if (params != null) {
            params.setSpeed(speed);
        }
    }

    public void setVoiceType(int voiceType) {
        if (params != null) {
            params.setVoiceType(voiceType);
        }
    }

    public void play(List<String> list,RequestErrorListener errorListener, TtsPlayListener playListener)throws TtsNotInitializedException {
        if (params == null || params.isReady() == false) {
            throw new TtsNotInitializedException(VoiceErrorCode.TTS_ERROR_CODE_TTS_NOT_INITIALIZED);
        }
        // The old controller's requests are cancelled before its playback stops; here stopPlayback
        // gets false, while cancel passes true.
        if (session != null) {
            session.cancelRequests();
            session.stopPlayback(false);
        }
        session = null;
        session = new TtsPlayController(context, list, playListener, errorListener, params);
        session.playNext();
    }

    /**
     * After this, session is null, so pause and resume do nothing until play is called again.
     */
    public void cancel() {
        if (session != null) {
            session.stopPlayback(true);
        }
        session = null;
    }


}
