/*
 * Streams one url at a time through a single MediaPlayer and reports coarse progress to one
 * listener as integer codes: 4 when a play request begins, 3 once preparation finishes and
 * playback starts, and 1 when playback completes, when setDataSource fails, or when stop is
 * called. play resets the player, sets the source, starts asynchronous preparation and installs
 * the prepared, completion and buffering callbacks, which capture the same player field.
 */
package com.velvovan.dubbingking.app.audio;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.jess.arms.utils.LogUtils;

import java.io.IOException;

public class AudioPlayer2 {

    public interface ProgressListener {
        /**
         * The int is a state code, not a percentage; the shown code only ever sends 4, 3 or 1.
         */
        void onStateChanged(int progress);
    }

    // 媒体播放器
    private MediaPlayer player = new MediaPlayer();
    private ProgressListener progressListener;

    public boolean isPlaying(){
        if(player != null) {
            return  player.isPlaying();
        }
        return  false;
    }
    public void setListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * Does nothing for a null or empty url. Because each call starts with reset, calling it while
     * another url is playing abandons that one and starts over with the new url.
     */
    public void play(String url) {

        if (this.player == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (this.progressListener != null) {
            this.progressListener.onStateChanged(4);
        }

        try {
            player.reset();/** 把各项参数恢复到初始状态 **/
            player.setDataSource(url);
            // Preparation runs asynchronously, so play returns before audio starts; start is
            // issued from onPrepared.
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    if (progressListener != null) {
                        progressListener.onStateChanged(3);
                    }
                    player.start();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if(progressListener != null){
                        progressListener.onStateChanged(1);
                    }

                    // Stop followed by reset returns the player to the idle state, so the next
                    // play can set a new data source.
                    player.stop();

                    /**
                     *  把各项参数恢复到初始状态
                     *  如果还想从此播放，需要先从新setDataSource（） 即可！才能在prepare（）！
                     */
                    player.reset();
                }
            });

            player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
                    // The buffering percentage is only logged and is never passed to the listener.
                    LogUtils.debugInfo("xxxxxxxxxx" , i + "  c");
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // A source error is reported with the same code 1 as completion and stop, so the
            // listener cannot tell these cases apart.
            if (this.progressListener != null) {
                this.progressListener.onStateChanged(1);
            }
        }
    }
    /**
     * A playing player is stopped and left stopped, because the next play resets it anyway; a
     * player that is not playing is reset here. Either way the listener gets 1, even if nothing
     * was playing.
     */
    public void stop() {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            } else {
                player.reset();
            }
        }
        if (this.progressListener != null) {
            this.progressListener.onStateChanged(1);
        }
    }
}
