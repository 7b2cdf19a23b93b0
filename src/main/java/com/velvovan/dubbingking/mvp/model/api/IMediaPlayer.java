/*
 * Callbacks through which a player reports loading, playback, completion, stop and errors.
 */
package com.velvovan.dubbingking.mvp.model.api;

public interface IMediaPlayer {
    void onError(String s);
    void onCompletion();
    void onPlay();
    void loading();
    void onStop();

}
