/*
 * Audio chunks can arrive on any thread. Each one is copied to its own temp file, then queued on
 * the main thread as a Segment. One lazily created MediaPlayer plays the segments one after
 * another: it prepares each segment synchronously, and its completion listener starts the next.
 * pause and resume switch the paused flag, while stop ends the player for good, because stopped is
 * never cleared.
 */
package com.tencent.qcloudtts.network;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.qcloudtts.listener.TtsPlayListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedList;

/**
 * 按顺序播放合成好的音频片段。每段先写入缓存文件并回传路径，再用 MediaPlayer 播放；
 * 回调都在主线程。第一段开始时回调 onTTSPlayStart，之后每段回调 onTTSPlayNext，
 * 队列播空时回调 onTTSPlayWait，由 TtsPlayController 判断是结束还是等待下一段。
 */
public class TtsAudioPlayer {

    private static final String TAG = "TtsAudioPlayer";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only changed in main-thread code: the posted runnable, playNextSegment, and stop.
     */
    private final LinkedList<Segment> queue = new LinkedList<>();
    private TtsPlayListener playListener;
    private MediaPlayer mediaPlayer;
    /**
     * The segment that is playing or paused. Null means idle, which lets the next added segment
     * start playback at once.
     */
    private Segment current;
    /**
     * Makes onTTSPlayStart fire only for the first segment that plays; it is never reset.
     */
    private boolean started = false;
    private boolean paused = false;
    /**
     * Once set, queued runnables drop their audio and completion no longer moves to the next
     * segment.
     */
    private boolean stopped = false;

    private static class Segment {
        final String path;
        final int index;
        final String text;

        Segment(String path, int index, String text) {
            this.path = path;
            this.index = index;
            this.text = text;
        }
    }

    public void setPlayListener(TtsPlayListener playListener) {
        this.playListener = playListener;
    }

    /**
     * 可在网络线程调用：音频写入缓存文件后交给主线程排队播放
     */
    public void addAudioData(ByteBuffer audio, final int index, final String text) {
        final File cacheFile;
        try {
            // Each chunk gets a new file in the default temp directory, with the index in its
            // name; this class deletes it only through stop(true).
            cacheFile = File.createTempFile("qcloudtts_" + index + "_", ".mp3");
            // Copies the remaining bytes and moves the buffer position to its end.
            byte[] bytes = new byte[audio.remaining()];
            audio.get(bytes);
            try (FileOutputStream fos = new FileOutputStream(cacheFile)) {
                fos.write(bytes);
            }
        } catch (IOException e) {
            // A chunk that fails to cache is dropped without any listener callback.
            Log.e(TAG, "cache audio fail: " + e.getMessage());
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (stopped) return;
                if (playListener != null) playListener.onTTSPlayAudioCachePath(cacheFile.getPath());
                // Checked again because the cache-path callback may have called stop.
                if (stopped) return;
                queue.add(new Segment(cacheFile.getPath(), index, text));
                // Starts playback only when idle and not paused; otherwise the segment waits for
                // completion or resume to pick it up.
                if (current == null && !paused) playNextSegment();
            }
        });
    }

    private void playNextSegment() {
        // Removes the head of the queue. An empty queue leaves current null, which marks the
        // player as idle.
        current = queue.poll();
        if (current == null) {
            if (playListener != null) playListener.onTTSPlayWait();
            return;
        }
        Segment segment = current;
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Completion moves to the next segment, unless stop has been called.
                        if (!stopped) playNextSegment();
                    }
                });
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(segment.path);
            // prepare blocks the main thread until the file is ready to play.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            // 无法播放的片段跳过
            Log.e(TAG, "play fail: " + e.getMessage());
            // Skips to the next segment through recursion; if every remaining segment fails, this
            // ends with onTTSPlayWait.
            playNextSegment();
            return;
        }
        // Without a listener the segment still plays, but no events are sent.
        if (playListener == null) return;
        if (!started) {
            started = true;
            playListener.onTTSPlayStart();
        } else {
            playListener.onTTSPlayNext();
        }
        // The start or next callback may have called stop, so the text events are then skipped.
        if (stopped) return;
        playListener.onTTSPlayText(segment.text, segment.index);
        playListener.onTTSPlayProgress(segment.text, segment.index);
    }

    public void pause() {
        paused = true;
        // Only pauses when a segment is actually playing; the flag alone still stops new segments
        // from starting.
        if (mediaPlayer != null && current != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        if (stopped) return;
        paused = false;
        if (current != null) {
            // A non-null current means the player still holds that segment, so start continues
            // from where it paused.
            mediaPlayer.start();
        } else if (!queue.isEmpty()) {
            playNextSegment();
        }
        // Fires even when nothing was paused or playing.
        if (playListener != null) playListener.onTTSPlayResume();
    }

    /**
     * 停止播放并清空队列，之后不再接收音频；deleteCache 为 true 时同时删除未播放片段的缓存文件
     */
    public void stop(boolean deleteCache) {
        // Set first, so runnables already posted by addAudioData ignore their audio.
        stopped = true;
        if (deleteCache) {
            // Only queued, unplayed files are deleted; the current and already played files stay
            // on disk.
            for (Segment segment : queue) {
                new File(segment.path).delete();
            }
        }
        queue.clear();
        current = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
