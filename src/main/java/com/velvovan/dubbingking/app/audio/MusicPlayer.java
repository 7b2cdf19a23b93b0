/*
 * Holds one static MediaPlayer behind a lazily created singleton and uses it to loop background
 * music at quarter volume. play takes either a local file path, resolved through
 * FileUtils.getBgMusicFile, or a remote ossFile url, prepares synchronously and starts looping
 * playback. The completion and error callbacks both reset the player to idle. release frees the
 * player and clears both static fields, so the next getInstance builds a fresh player.
 */
package com.velvovan.dubbingking.app.audio;

import android.media.MediaPlayer;

import com.velvovan.dubbingking.app.util.FileUtils;
import com.velvovan.dubbingking.app.util.AppUtils;

import java.io.IOException;

public class MusicPlayer {
    private static MediaPlayer player;
    private static MusicPlayer instance;
    /**
     * Set by pause so that the next play resets and loads a source again instead of resuming;
     * resume does not clear it.
     */
    private boolean paused = false;

    /**
     * 构造方法
     */
    private MusicPlayer() {
        // Because player is static, a new instance only creates a player if none exists yet.
        if (player == null) {
            player = new MediaPlayer();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer p) {
                    p.reset();

                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    mediaPlayer.reset();
                    // Returning false after the reset lets MediaPlayer also call the completion
                    // listener, which resets once more.
                    return false;
                }
            });
        }

    }
    public static MusicPlayer getInstance() {
        if (MusicPlayer.instance == null) {
            MusicPlayer.instance = new MusicPlayer();
        }
        return instance;
    }

    public int getPosition() {
        return player.getCurrentPosition();

    }

    public long getDuration() {
        return player.getDuration();
    }

    public void pause() {
        paused = true;
        player.pause();
    }

    /**
     * Returns at once if audio is already playing. A non-empty filepath takes priority: if it
     * resolves to null the method returns without trying ossFile. prepare is synchronous, so for a
     * remote ossFile the calling thread blocks until the stream is ready.
     */
    public void play(String filepath, String ossFile) {

        // 如果正在播放音频，直接返回
        if (player.isPlaying()) return;

        try {
            if (paused) {
                paused = false;
                player.reset();
            }
            if (AppUtils.isNotEmptyOrNull(filepath)) {
                String filename =FileUtils.getBgMusicFile(filepath);
                if (filename != null) {
                    player.setDataSource(filename);
                } else {
                    return;
                }

            } else if (AppUtils.isNotEmptyOrNull(ossFile)) {
                player.setDataSource(ossFile);
            }
            if (AppUtils.isNotEmptyOrNull(filepath) || AppUtils.isNotEmptyOrNull(ossFile)) {
                player.prepare();
                player.setLooping(true);
                // Each channel plays at 0.25 of full volume, one quarter.
                player.setVolume(0.25f, 0.25f);
                player.start();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * After release, every instance method except play's own guards uses the null player, so
     * getInstance must be called again first.
     */
    public void release() {

        if (AppUtils.isNull(instance)) return;
        if (AppUtils.isNotNull(player)) player.release();

        player = null;
        instance = null;

    }

    public void reset() {
        player.reset();
    }

    public void seekTo(int targetTime) {
        player.seekTo(targetTime);
    }

    public void resume() {

        player.start();
    }

    /**
     * Stop then reset leaves the player idle; paused is cleared because the reset it would have
     * triggered has already happened.
     */
    public void stop() {
        player.stop();
        paused = false;
        reset();
    }
}
