/*
 * Turns text into speech through an HTTP request, then either plays the result or saves it,
 * reporting progress as integer states. startTts checks the text; synthesize builds a VolcanoBean
 * from the ParameterBean settings, posts it with OkHttp and, in the background callback, decodes
 * the base64 audio into a file. In audition mode the shared MediaPlayer plays that file, and its
 * prepared and completion listeners advance the state; otherwise the state becomes 6. Each change
 * goes through onUpdateState, which passes the value to the Handler so TtsCallBack methods run on
 * the Handler's thread. ttsRelease must be the last call.
 */
package com.quadalio.ttslibrary.hs;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.quadalio.ttslibrary.ParameterBean;
import com.quadalio.ttslibrary.callback.TtsCallBack;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VolcanoEngineTextToSpeech {

    /**
     * State codes: -1 error, 0 idle or cancelled, 1 loading, 2 playing, 3 paused, 4 finished, 5
     * saving, 6 saved. A played request goes 1, 1, 2, 4; a saved one goes 1, 5, 6, then the
     * handler sets 4.
     */
    private int mCurrentState = 0;

    private MediaPlayer mediaPlayer;
    private TtsCallBack ttsCallBack;

    /**
     * Holds the inputs (text, voice, ratios, paths, audition flag) and the last error message that
     * the -1 case reads back.
     */
    private ParameterBean bean;
    /**
     * The no-argument Handler binds to the Looper of the thread constructing this object, so
     * callbacks run on that thread. The message carries the state in arg1, as it was when the
     * update was made, so quick successive updates are each reported.
     */
    private Call mCall;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Logs the field's current value, which may already differ from the msg.arg1 being
            // handled.
            Log.d("handleMessage ", mCurrentState + "");

            if (ttsCallBack != null) {
                switch (msg.arg1) {
                    // bean is read at delivery time, so a later failure may have replaced the
                    // message by then.
                    case -1:
                        // Passes the error stored with the failure.
                        ttsCallBack.error(bean.getError());
                        break;
                    // Saved-file notice; the state is then moved to 4 on this thread so
                    // getmCurrentState reports finished.
                    case 6:
                        ttsCallBack.endMake();
                        mCurrentState = 4;
                        break;
                    // Both cancel (0) and finish (4) end in the same end() callback.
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
                    // Saving mode first tells the caller to pause, then signals that making has
                    // begun.
                    case 5:
                        ttsCallBack.pause();
                        ttsCallBack.startMake();
                        break;

                }

            }
        }
    };

    public VolcanoEngineTextToSpeech() {
        init();
    }

    /**
     * Clears the callback before releasing the player, so no later state change reaches the
     * caller.
     */
    private void audioRelease() {
        ttsCallBack = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void handlerRelease() {
        // A null token removes every pending message, so queued states are dropped rather than
        // delivered after release.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * Runs once from the constructor; every request reuses the one MediaPlayer.
     */
    private void init() {
        bean = new ParameterBean();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                // Playback starts as soon as asynchronous preparation finishes, and only then is
                // state 2 reported.
                mp.start();
                mCurrentState = 2;
                onUpdateState();
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mCurrentState = 4;
                onUpdateState();
            }
        });

    }

    private void onUpdateState() {
        // The what value is 0 and the state goes in arg1, which is the field the handler switches
        // on.
        handler.obtainMessage(0, mCurrentState, 0).sendToTarget();

    }

    /**
     * Cancelling the call makes both OkHttp callbacks return early, so only the 0 state reported
     * here reaches the caller.
     */
    public void cancelTts() {
        if (mCall != null) {
            mCall.cancel();
        }
        // The player is stopped only in states -1, 1, 2 and 3; states 0, 4, 5 and 6 skip stop().
        if (mCurrentState == 2 || mCurrentState == 1 || mCurrentState == 3 || mCurrentState == -1) {
            mediaPlayer.stop();
        }

        mCurrentState = 0;
        onUpdateState();
    }

    public ParameterBean getBean() {
        return bean;
    }

    public int getmCurrentState() {
        return mCurrentState;
    }

    /**
     * Pauses the player and reports 3 without checking the current state.
     */
    public void pauseTts() {
        mediaPlayer.pause();
        mCurrentState = 3;
        onUpdateState();

    }

    /**
     * Sets 0 silently, with no message and no callback.
     */
    public void resetting() {
        mCurrentState = 0;
    }

    /**
     * Restarts the player and reports 2 without checking that it was paused.
     */
    public void resumeTts() {
        mediaPlayer.start();
        mCurrentState = 2;
        onUpdateState();

    }

    public void setTtsCallBack(TtsCallBack ttsCallBack) {
        this.ttsCallBack = ttsCallBack;
    }

    /**
     * Entry point for a run: set the text and options on getBean() first, then call this.
     */
    public void startTts() {
        // Empty or null text reports -1 with a message and sends no request.
        if (TextUtils.isEmpty(bean.getTxt())) {

            mCurrentState = -1;
            bean.setError("请输入文字");
            onUpdateState();
            return;
        }


        mCurrentState = 1;
        onUpdateState();
        // synthesize reports 1 again in audition mode or 5 otherwise, so the caller sees load()
        // before the second state.
        synthesize(bean.getTxt());

    }

    public void synthesize(String txt) {
        Log.d("TAG", "synthesize:11 ");
        // Each call gets its own random request id.
        String uuid = UUID.randomUUID().toString();

        // Parsing and request building happen inside this try, so a NumberFormatException from a
        // bad ratio string ends as state -1.
        try {
            VolcanoBean.RequestBean requestBean = new VolcanoBean.RequestBean();
            requestBean.setText(txt);
            requestBean.setReqid(uuid);


            VolcanoBean.AudioBean audioBean = new VolcanoBean.AudioBean();
            // The ParameterBean getters return strings; "1.5" becomes 1.5, while null or "abc"
            // throws and lands in the outer catch.
            audioBean.setVolume_ratio(Double.parseDouble(bean.getHandelVolume()));
            audioBean.setSpeed_ratio(Double.parseDouble(bean.getHandleSpeed()));
            audioBean.setPitch_ratio(Double.parseDouble(bean.getHandelPitch()));
            // An empty emotion leaves the default "happy" in place.
            if (bean.getEmotion() != null && bean.getEmotion().length() > 0) {
                audioBean.setEmotion(bean.getEmotion());
            }

            audioBean.setVoice_type(bean.getVoice());


            // AppBean and UserBean are fresh instances, so their defaults are sent unchanged.
            VolcanoBean volcanoBean = new VolcanoBean(new VolcanoBean.AppBean(), new VolcanoBean.UserBean(), audioBean, requestBean);


            Log.d("TAG", "synthesize: " + new Gson().toJson(volcanoBean));

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            // The same object is serialized twice, once for the log and once for the body; both
            // JSON strings are identical.
            RequestBody body = RequestBody.create(JSON, new Gson().toJson(volcanoBean));

            // The endpoint comes from the tts.volcano.url system property when set, otherwise from
            // the built-in address.
            Request request = new Request.Builder()
                    .url(System.getProperty("tts.volcano.url", "https://openspeech.bytedance.com/api/v1/tts"))
                    .post(body)
                    .header("Authorization", "Bearer;" + VolcanoBean.ACCESS_TOKEN)
                    .build();

            OkHttpClient client = new OkHttpClient();
            // Audition plays the result and reports 1; otherwise the audio is only saved and 5 is
            // reported.
            if (bean.isAudition()) {
                mCurrentState = 1;
            } else {
                mCurrentState = 5;
            }
            onUpdateState();

            mCall = client.newCall(request);
            // The callbacks run on an OkHttp worker thread; they change state only through
            // onUpdateState, so the caller is notified on the Handler's thread.
            mCall.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A cancelled call exits silently, because cancelTts or ttsRelease has already
                    // set the state.
                    if (call.isCanceled()) {
                        return;
                    }
                    mCurrentState = -1;
                    bean.setError(e.toString());
                    onUpdateState();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The response is closed before returning so the connection is freed.
                    if (call.isCanceled()) {
                        response.close();
                        return;
                    }
                    // A non-2xx code reports -1 to the caller first; the IOException thrown
                    // afterwards goes to OkHttp, not to the callback.
                    if (!response.isSuccessful()) {
                        mCurrentState = -1;
                        bean.setError("Unexpected response code " + response.code());
                        onUpdateState();
                        response.close();
                        throw new IOException("Unexpected response code " + response.code() + ": " + response.message() + new Gson().toJson(response));
                    }
                    // With a null body nothing further happens and the state stays at 1 or 5.
                    if (response.body() != null) {
                        // string() reads the whole body and closes it.
                        String body = response.body().string();
                        VolcanoResponseBean volcanoResponseBean = new Gson().fromJson(body, VolcanoResponseBean.class);
                        String fileName;
                        // Audition writes to the work path for playback; otherwise the file goes
                        // to the save path.
                        if (bean.isAudition()) {
                            fileName = bean.getWorkPath();
                        } else {
                            fileName = bean.getSavePath();
                        }

                        Log.e("TAG", "onResponse: " + fileName);


                        // An empty path is reported as -1.
                        if (TextUtils.isEmpty(fileName)) {
                            // Reported before any decoding, so no file is written.
                            mCurrentState = -1;
                            bean.setError("Empty file path");
                            onUpdateState();
                            return;
                        }

                        try {
                            // Decodes the base64 data and overwrites the file; a decode or write
                            // failure falls into the catch below as -1.
                            TextToSpeech.saveToFile(volcanoResponseBean.getData(), fileName);
                            // reset() returns the reused player to its idle state, so
                            // setDataSource is allowed even after an earlier playback.
                            if (bean.isAudition()) {
                                //播放
                                mediaPlayer.reset();//重置为初始状态

                                mediaPlayer.setDataSource(fileName);
                                // Asynchronous preparation; the onPrepared listener set in init
                                // starts playback and reports 2.
                                mediaPlayer.prepareAsync();
                            } else {
                                // Saving mode finishes here; the handler converts 6 to 4 after
                                // calling endMake.
                                mCurrentState = 6;
                                onUpdateState();
                            }
                        } catch (Exception e) {
                            mCurrentState = -1;
                            bean.setError(e.toString());
                            onUpdateState();
                        }
                    }
                }
            });
        } catch (Exception exception) {
            // Covers failures while building the request, such as bad ratio strings, before any
            // network call happens.
            mCurrentState = -1;
            bean.setError(exception.toString());
            onUpdateState();
            exception.printStackTrace();
        }
    }

    /**
     * Final teardown: after this the handler, player and bean are all null, so no other method may
     * be called.
     */
    public void ttsRelease() {
        if (mCall != null) {
            mCall.cancel();
        }
        // Set without a message, since the handler is about to be removed.
        mCurrentState = 4;
        audioRelease();
        handlerRelease();
        bean = null;
    }
}
