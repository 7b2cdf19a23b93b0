/*
 * Drives a Tencent cloud SynthesisManager to speak or render the text held in a ParameterBean,
 * reporting events through a TtsCallBack. startTTs registers the account and applies the bean's
 * voice, volume and speed before playing. In audition mode it reports load, start and end to the
 * callback. Otherwise it cancels playback as soon as it starts and copies the cached audio file to
 * the bean's save path, signalling startMake and endMake. mCurrentState is a shared int written by
 * the play listener and by the pause, resume, cancel and reset methods.
 */
package com.quadalio.ttslibrary.tx;

import android.text.TextUtils;
import android.util.Log;

import com.quadalio.ttslibrary.BaseUtils;
import com.quadalio.ttslibrary.ParameterBean;
import com.quadalio.ttslibrary.callback.TtsCallBack;
import com.tencent.qcloudtts.listener.TtsPlayListener;
import com.tencent.qcloudtts.listener.RequestErrorListener;
import com.tencent.qcloudtts.exception.TtsException;
import com.tencent.qcloudtts.exception.TtsNotInitializedException;
import com.tencent.qcloudtts.request.SynthesisManager;

import java.util.ArrayList;
import java.util.List;

public class TencentTTsUtils {

    private SynthesisManager mTtsController;
    /**
     * Set to 1 on wait, 2 when playing or resumed, 3 when stopped or paused, 4 on end, 6 after a
     * made file is copied, and 0 after cancel or reset.
     */
    private int mCurrentState = 0;
    private ParameterBean bean;
    private TtsCallBack ttsCallBack;
    /**
     * These only record the last setter values; startTTs overwrites the controller's voice and
     * speed with the bean's values.
     */
    private int voiceType,voiceSpeed;

    public void setBean(ParameterBean bean) {
        this.bean = bean;
    }

    /**
     * Calling init here ensures the controller and a default bean exist before any setter runs.
     */
    public TencentTTsUtils() {
        init();
    }


    /**
     * Replaces both the controller and the bean, so a bean passed earlier through setBean is
     * discarded.
     */
    public void init(){
        mTtsController = new SynthesisManager();
        bean = new ParameterBean();
    }


    /**
     * Account details come from TencentConstant; startTTs calls this on every run.
     */
    public void setAccount() {
        mTtsController.init(BaseUtils.getContext(), (long) TencentConstant.Tencent_Appid, TencentConstant.Tencent_SecretId, TencentConstant.Tencent_SecretKey);
    }

    public void setVoiceType(int voiceType) {
        this.voiceType = voiceType;
        mTtsController.setVoiceType(voiceType);
    }



    public void setVoiceSpeed(int voiceSpeed) {
        this.voiceSpeed = voiceSpeed;
        mTtsController.setSpeed(voiceSpeed);
    }


    public void startTTs() {
        setAccount();
        Log.i("ContentValues", "startTTs: " + ttsCallBack);
        // With empty text, an error is reported and nothing is played.
        if (TextUtils.isEmpty(bean.getTxt())){
            ttsCallBack.error("您还没与输入试听内容");
            return;
        }
        final List<String> mContent = new ArrayList<String>();
        mContent.add(bean.getTxt());
        try {
            mTtsController.setVoiceType(bean.getTxVoice());
            // Volume and speed are stored as strings and parsed with Integer.parseInt, so they
            // must be decimal integer strings.
            mTtsController.setVolume(Integer.parseInt(bean.getHandelVolume()));
            mTtsController.setSpeed(Integer.parseInt(bean.getHandleSpeed()));

            // Audition mode sends load and make mode sends startMake; audition mode with no
            // callback sends neither.
            if (bean.isAudition() && ttsCallBack!=null){
                ttsCallBack.load();
            }else if (!bean.isAudition()){
                if (ttsCallBack!=null)
                    ttsCallBack.startMake();
            }
            mTtsController.play(mContent, mTtsExceptionHandler, new TtsPlayListener() {
                @Override
                public void onTTSPlayAudioCachePath(String path) {
                    // Only in make mode is the cached file copied to the save path, and state 6 is
                    // set only when a callback exists.
                    if (!bean.isAudition()){
                        BaseUtils.copyFile(path,bean.getSavePath());
                        if (ttsCallBack!=null){
                            ttsCallBack.endMake();
                            mCurrentState = 6;
                        }
                    }
                }

                @Override
                public void onTTSPlayText(String text, int wordIndex) {
                }

                @Override
                public void onTTSPlayNext() {
                }

                @Override
                public void onTTSPlayWait() {
                    mCurrentState = 1;
                    Log.d("tts", "onPlayWait");
                }

                @Override
                public void onTTSPlayStart() {
                    // Make mode cancels audible playback at start; the result is taken from the
                    // cache-path callback instead.
                    if (bean.isAudition()) {
                        if (ttsCallBack!=null)
                        TencentTTsUtils.this.ttsCallBack.start();
                        mCurrentState = 2;
                    }else
                        mTtsController.cancel();

                    Log.d("tts", "onPlayStart");
                }

                @Override
                public void onTTSPlayStop() {
                    if (ttsCallBack!=null){
                        ttsCallBack.pause();
                    }
                    mCurrentState = 3;
                    Log.d("tts", "onPlayStop");
                }

                @Override
                public void onTTSPlayResume() {
                    mCurrentState = 2;
                }

                @Override
                public void onTTSPlayEnd() {
                    if (ttsCallBack!=null)
                    ttsCallBack.end();
                    mCurrentState = 4;
                    Log.d("tts", "onPlayEnd");
                }

                @Override
                public void onTTSPlayProgress(String text, int progress) {
                }
            });


        } catch (TtsNotInitializedException e) {
            if (ttsCallBack!=null) ttsCallBack.error(e.getMessage());
            e.printStackTrace();
        }
    }


    public void setTtsCallBack(TtsCallBack ttsCallBack) {
        this.ttsCallBack = ttsCallBack;
    }

    public void cancelTts() {
        // This acts only in states 1, 2, 3 or -1, so after an end (4) or a reset (0) it does
        // nothing; otherwise it resets to 0 and reports end.
        if (mTtsController != null&&(mCurrentState == 2||mCurrentState == 1 || mCurrentState == 3 || mCurrentState == -1)) {
            mTtsController.cancel();
            mCurrentState = 0;
            if (ttsCallBack!=null)
            ttsCallBack.end();
        }

    }

    /**
     * Request failures during play are passed to the callback's error method.
     */
    private final RequestErrorListener mTtsExceptionHandler = new RequestErrorListener() {
        @Override
        public void onRequestException(TtsException e) {
            if (ttsCallBack!=null)
            ttsCallBack.error(e.getMessage());
            Log.e("TAG", "tts onRequestException" + e.getMessage());
        }
    };

    public void pauseTts() {
        // This uses the same state value, 3, that onTTSPlayStop writes.
        mCurrentState = 3;
        ttsCallBack.pause();
        mTtsController.pause();
    }

    public void resumeTts() {
        mCurrentState = 2;
        ttsCallBack.start();
        mTtsController.resume();
    }


    public void resetting() {
        // This changes only the local state; the controller is not touched.
        mCurrentState = 0;

    }

    public void release(){
        // This cancels any playback, then drops the controller and callback; getmTtsController
        // returns null afterwards.
        mTtsController.cancel();
        ttsCallBack = null;
        mTtsController = null;
    }

    // Builds an ffmpeg command, split on spaces, that joins the parts into one file
    public static String[] concatAudio(List<String> partAudioPath, String outputAudioPath){
        StringBuilder cmdString = new StringBuilder();
        cmdString.append("ffmpeg -i concat:");
        for (String audioPath:partAudioPath){
            cmdString.append(audioPath + "|");
        }
        // This removes the trailing "|" separator; with an empty list it would remove the colon of
        // "concat:" instead.
        cmdString.deleteCharAt(cmdString.length()-1);
        cmdString.append(" -acodec copy " + outputAudioPath);
        // For ["a.mp3","b.mp3"] and "out.mp3", this returns ffmpeg, -i, concat:a.mp3|b.mp3,
        // -acodec, copy, out.mp3; a path containing spaces would be split into several arguments.
        return cmdString.toString().split(" ");
    }

    public SynthesisManager getmTtsController() {
        return mTtsController;
    }

    public void setmTtsController(SynthesisManager mTtsController) {
        this.mTtsController = mTtsController;
    }

    public int getmCurrentState() {
        return mCurrentState;
    }

    public void setmCurrentState(int mCurrentState) {
        this.mCurrentState = mCurrentState;
    }

    public ParameterBean getBean() {
        return bean;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public int getVoiceSpeed() {
        return voiceSpeed;
    }
}
