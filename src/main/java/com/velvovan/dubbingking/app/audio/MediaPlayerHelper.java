/*
 * Drives a MediaPlayer through a toggle-style playback cycle tracked in the public int state and
 * reports each step to an IMediaPlayer listener. createPlayer must run first: it builds the player
 * and attaches the prepared, completion and error callbacks that set state to 3, 7 and -1. playUrl
 * then either prepares a new source asynchronously, in which case the prepared callback starts
 * playback, or, for the url already loaded, switches between pause and resume. releasePlayer
 * clears the listener and frees the player, so createPlayer is needed again before further
 * playback.
 */
package com.velvovan.dubbingking.app.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import com.velvovan.dubbingking.mvp.model.api.IMediaPlayer;

import java.io.IOException;

public class MediaPlayerHelper {
    private String TAG = "MediaPlayerUtils";
    private MediaPlayer player;
    private String url;
    /**
     * Code 4 is set only by pausePlayback, so here "stopped" means paused and can be resumed.
     */
    public int state = 0; // 0：初始化 1：准备 3：播放 4：停止 7：完成  -1：出错  -2：空
    private IMediaPlayer listener;


    /**
     * 初始化播放器
     */
    public void createPlayer() {
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // 已经准备好
        player.setOnPreparedListener(preparedListener);
        // 播放结束
        player.setOnCompletionListener(completionListener);
        // 错误状态
        player.setOnErrorListener(errorListener);

    }

    /**
     * 准备好了，播放
     */
    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Playback starts as soon as preparation ends, so preparing a url always leads
            // straight into playback.
            mp.start();// 播放音乐
            state = 3;// 播放中
            if (listener != null) {
                listener.onPlay();
            }
        }
    };

    /**
     * 播放结束
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mp) {
            state = 7; // 播放结束
            if (listener != null) {
                listener.onCompletion();
            }

        }
    };

    /**
     * 错误
     */
    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            state = -1; // 播放错误
            if (listener != null) {
                listener.onError("播放失败，请重试");
            }
            // Returning true marks the error as handled, so MediaPlayer does not also invoke the
            // completion listener and state stays at -1 rather than becoming 7.
            return true;
        }
    };

    /**
     * An empty url sets state -2 and reports an error without touching the player; otherwise state
     * becomes 1 and the listener's loading callback fires before asynchronous preparation begins.
     */
    private void prepare() {
        if (!TextUtils.isEmpty(this.url)) {
            try {
                state = 1;
                if (listener != null) {
                    listener.loading();
                }
                //准备
                player.reset();
                player.setDataSource(this.url);
                player.prepareAsync();

            } catch (IOException e) {
                e.printStackTrace();
                // A failed setDataSource sets state -1, so the next playUrl call prepares again
                // even for the same url.
                state = -1;
                if (listener != null) {
                    listener.onError("播放失败，请重试");
                }

            }
        } else {
            state = -2;
            if (listener != null) {
                listener.onError("这不是一个正确的音频文件");
            }

        }
    }

    /**
     *      开始播放
     */
    private void startPlayback() {
        Log.e(TAG, "onStart: ");
        if (player != null && !player.isPlaying()) {
            try {
                player.start();
                state = 3;
                if (listener != null) {
                    listener.onPlay();
                }
            } catch (Exception e) {
                if (listener != null) {
                    listener.onError("FileNotFoundException");
                }
            }
        }
    }

    /**
     *      暂停播放
     */
    public void pausePlayback() {

        if (player != null && player.isPlaying()) {
            player.pause();
            state = 4;
            if (listener != null) {
                listener.onStop();
            }
        }

    }

    /**
     * Example: playUrl("a") with state 0 prepares, and playback reaches 3; a second playUrl("a")
     * pauses, giving 4; a third resumes, giving 3; playUrl("b") prepares b. While state is 1 and
     * the url is unchanged, the call does nothing. When state is 0 the check short-circuits, so a
     * null this.url is not compared.
     */
    public void playUrl(String url) {
        // 如果未初始化、或者地址为空
        // 或者上一次播放的不是同一个url，准备播放新的音频
        if (state == 0 || state == -2 || state == -1 || (!this.url.equals(url))) {
            this.url = url;
            prepare();
        } else {
            // 如果上一次是播放中，状态是正在播放，现在就停止播放
            if (state == 3) {
                pausePlayback();
            } else if (state == 7 || state == 4) {
                // 再次播放
                startPlayback();
            }
        }

    }


    /**
     * The listener is cleared first, so no callback reaches the caller while the player is stopped
     * and released; the player field becomes null, and createPlayer must run again before further
     * playback.
     */
    public void releasePlayer() {
        if (player != null) {
            listener = null;
            if (player.isPlaying()) {
                player.stop();
            }

            player.reset();
            player.release();
            player = null;
        }

    }


    /**
     * Only stores the url. A later playUrl with the same url and a state of 3, 4 or 7 will then
     * toggle instead of preparing it.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setListener(IMediaPlayer listener) {
        this.listener = listener;
    }
}
