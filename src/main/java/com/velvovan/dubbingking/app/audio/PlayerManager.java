/*
 * Process-wide singleton, created under a lock, that forwards every call to one MediaPlayerHelper.
 * init must be called before anything else; before init and after release, setUrl, pause, play and
 * setListener do nothing. release frees the helper's player and drops the helper, so init is
 * needed again.
 */
package com.velvovan.dubbingking.app.audio;

import com.velvovan.dubbingking.mvp.model.api.IMediaPlayer;

public class PlayerManager {

    private static PlayerManager instance;
    private MediaPlayerHelper helper;

    public synchronized static PlayerManager getInstance() {
        if (instance == null) {
            instance = new PlayerManager();
        }
        return instance;
    }

    public void setUrl(String url) {
        if (helper != null) {
            helper.setUrl(url);
        }
    }

    /**
     * Each call builds a new helper and player, and the old helper's listener is not carried over.
     */
    public void init() {
        helper = new MediaPlayerHelper();
        helper.createPlayer();
    }

    public void pause() {
        if (helper != null) {
            helper.pausePlayback();
        }
    }

    public void play(String url) {
        if (helper != null) {
            helper.playUrl(url);
        }
    }

    public void release() {
        if (helper != null) {
            helper.releasePlayer();
            helper = null;
        }
    }

    /**
     * The listener lives on the helper, so it must be set after init and again after each re-init.
     */
    public void setListener(IMediaPlayer listener) {
        if(helper != null){
            helper.setListener(listener);
        }
    }
}
