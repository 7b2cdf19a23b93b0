/*
 * Sends text, a token and voice settings as JSON to a speech-synthesis endpoint with OkHttp, and
 * gets back mp3 bytes. For a preview (audition) the bytes go to a fixed file in the work path and
 * play through one reused MediaPlayer; otherwise they go to savePath and the callback reports that
 * the file is done. Every state change goes through onUpdateState, which stores the state at once
 * on the calling thread and posts the callback to the main thread. Callers fill the bean from
 * getBean before calling startTts, and call ttsRelease when finished.
 */
package com.quadalio.ttslibrary.ali;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.quadalio.ttslibrary.ParameterBean;
import com.quadalio.ttslibrary.callback.TtsCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 阿里云语音合成：凭服务器下发的 token 请求合成，返回 mp3。试听时下载后播放，合成时保存到 savePath。
 * mCurrentState 与回调：-1 error，0 或 4 end，1 load，2 start，3 pause，5 startMake，6 endMake。
 */
public class AliTtsLogic {

    private static final String TAG = "AliTtsLogic";
    /**
     * Sent as the appkey field of every request.
     */
    public static final String APP_KEY = "YOUR_ALI_APP_KEY";
    private static final String TTS_URL = "https://nls-gateway.cn-shanghai.aliyuncs.com/stream/v1/tts";

    /**
     * Starts at 0 (idle). It is written before the callback is posted, so getmCurrentState already
     * shows the new state before the listener runs.
     */
    private int mCurrentState = 0;
    private ParameterBean bean;
    private TtsCallBack ttsCallBack;
    private MediaPlayer mediaPlayer;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * The request in flight. Each startTts replaces it, and startTts, cancelTts and ttsRelease
     * cancel it.
     */
    private Call call;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AliTtsLogic() {
        bean = new ParameterBean();
        mediaPlayer = new MediaPlayer();
        // Playback starts as soon as the asynchronous prepare in play finishes, and only then is
        // state 2 reported; until then the state stays 1.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                onUpdateState(2);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // State 4 triggers the same end callback as 0, but keeps natural completion
                // distinct in getmCurrentState.
                onUpdateState(4);
            }
        });
    }

    /**
     * 记录状态并在主线程回调对应的事件
     */
    private void onUpdateState(final int state) {
        mCurrentState = state;
        // The callback is looked up when the posted runnable runs, so a callback cleared by
        // ttsRelease is never reached.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (ttsCallBack == null) return;
                switch (state) {
                    case -1:
                        // The error text is read when the runnable runs, not when it was posted.
                        ttsCallBack.error(bean.getError());
                        break;
                    case 0:
                    case 4:
                        ttsCallBack.end();
                        break;
                    case 1:
                        ttsCallBack.load();
                        break;
                    case 2:
                        ttsCallBack.start();
                        break;
                    case 3:
                        ttsCallBack.pause();
                        break;
                    case 5:
                        ttsCallBack.startMake();
                        break;
                    case 6:
                        ttsCallBack.endMake();
                        break;
                }
            }
        });
    }

    private void onError(String error) {
        bean.setError(error);
        onUpdateState(-1);
    }

    public void startTts() {
        // Empty or null text reports an error and sends no request.
        if (TextUtils.isEmpty(bean.getTxt())) {
            onError("请输入文字");
            return;
        }
        if (call != null) {
            // A cancelled call returns early in both OkHttp callbacks, so a superseded request
            // neither writes a file nor reports anything.
            call.cancel();
        }
        // Reports load (1) for a preview and startMake (5) when writing a file.
        onUpdateState(bean.isAudition() ? 1 : 5);
        try {
            JSONObject json = new JSONObject();
            json.put("appkey", APP_KEY);
            json.put("token", bean.getToken());
            json.put("text", bean.getTxt());
            json.put("format", "mp3");
            json.put("sample_rate", 16000);
            json.put("voice", bean.getVoice());
            // 音量 0~100，1.0 对应 50；语速、语调 -500~500
            json.put("volume", clamp(Math.round(Float.parseFloat(bean.getHandelVolume()) * 50), 0, 100));
            // For example, a speed of "1.5" gives 250, "0.5" gives -250, and "3" gives 1000, which
            // is clamped to 500.
            json.put("speech_rate", clamp(Math.round((Float.parseFloat(bean.getHandleSpeed()) - 1) * 500), -500, 500));
            // The pitch value is used directly after rounding, so "20.4" becomes 20. A value that
            // cannot be parsed throws NumberFormatException, which the catch below reports.
            json.put("pitch_rate", clamp((int) Math.round(Double.parseDouble(bean.getHandelPitch())), -500, 500));

            // The system property tts.ali.url, if set, replaces the default endpoint.
            Request request = new Request.Builder()
                    .url(System.getProperty("tts.ali.url", TTS_URL))
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString()))
                    .build();
            // The mode and target path are captured now, so later changes to the bean do not
            // affect where this response goes.
            final boolean audition = bean.isAudition();
            // Every preview overwrites the same ali_voice.mp3 file in the work path.
            final String fileName = audition ? new File(bean.getWorkPath(), "ali_voice.mp3").getPath() : bean.getSavePath();
            // The call is stored before enqueue so cancelTts and the next startTts can cancel it.
            call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (call.isCanceled()) return;
                    onError("网络连接失败");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (call.isCanceled()) return;
                    // The whole body is read into memory, and a missing body becomes an empty
                    // array.
                    byte[] data = response.body() == null ? new byte[0] : response.body().bytes();
                    MediaType type = response.body() == null ? null : response.body().contentType();
                    // 成功时返回音频，失败时返回带 message 的 JSON
                    if (!response.isSuccessful() || type == null || !"audio".equals(type.type())) {
                        // The default message includes the HTTP status. It is replaced by the JSON
                        // message field when the body parses as a JSON object that has one.
                        String message = "合成失败 " + response.code();
                        try {
                            message = new JSONObject(new String(data, "UTF-8")).optString("message", message);
                        } catch (JSONException ignored) {
                        }
                        onError(message);
                        return;
                    }
                    // Runs on the OkHttp callback thread and overwrites any existing file at the
                    // path.
                    try (FileOutputStream fos = new FileOutputStream(fileName)) {
                        fos.write(data);
                    } catch (IOException e) {
                        Log.e(TAG, "save: " + e.getMessage());
                        onError("保存失败");
                        return;
                    }
                    if (audition) {
                        // Playback is posted to the main-thread handler, so MediaPlayer calls here
                        // run on the main thread like the other callbacks.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                play(fileName);
                            }
                        });
                    } else {
                        onUpdateState(6);
                    }
                }
            });
        } catch (JSONException | NumberFormatException e) {
            // JSON errors and unparsable volume, speed or pitch values end up here before any
            // request is sent.
            onError(e.getMessage());
        }
    }

    /**
     * For example, clamp(620, -500, 500) gives 500 and clamp(-20, 0, 100) gives 0.
     */
    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private void play(String fileName) {
        // After ttsRelease the player is null, so a play posted late does nothing.
        if (mediaPlayer == null) return;
        try {
            // reset is needed because the player may still hold a previous file, and setDataSource
            // only works on a reset player.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fileName);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e(TAG, "play: " + e.getMessage());
            onError("播放失败");
        }
    }

    public void pauseTts() {
        mediaPlayer.pause();
        onUpdateState(3);
    }

    public void resumeTts() {
        mediaPlayer.start();
        onUpdateState(2);
    }

    /**
     * 请求中、播放中或暂停时停止并回调 end，其他状态只回到空闲
     */
    public void cancelTts() {
        // The request is cancelled first so its response cannot later write a file or start
        // playback.
        if (call != null) {
            call.cancel();
            call = null;
        }
        // States 1, 2, 3 and 5 mean work is in progress, so they stop it and report end through
        // state 0. Any other state, such as -1, 4 or 6, is set to 0 without a callback.
        if (mCurrentState == 1 || mCurrentState == 2 || mCurrentState == 3 || mCurrentState == 5) {
            if (mCurrentState == 2 || mCurrentState == 3) {
                // Playing or paused means the player is prepared, so stop halts it.
                mediaPlayer.stop();
            } else if (mCurrentState == 1) {
                // During loading the player may be preparing, so reset drops any prepare in
                // progress.
                mediaPlayer.reset();
            }
            onUpdateState(0);
        } else {
            mCurrentState = 0;
        }
    }

    /**
     * 只改状态，不回调
     */
    public void resetting() {
        // The player and any request in flight are left as they are.
        mCurrentState = 0;
    }

    public void ttsRelease() {
        if (call != null) {
            call.cancel();
        }
        ttsCallBack = null;
        // Removes every pending posted runnable, including queued callbacks and a pending play.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Returns the same mutable bean that startTts reads, not a copy.
     */
    public ParameterBean getBean() {
        return bean;
    }

    public int getmCurrentState() {
        return mCurrentState;
    }

    public void setTtsCallBack(TtsCallBack ttsCallBack) {
        this.ttsCallBack = ttsCallBack;
    }
}
