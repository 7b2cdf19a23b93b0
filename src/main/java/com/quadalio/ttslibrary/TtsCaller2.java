/*
 * Routes text-to-speech calls to one of three engine wrappers, chosen by the type string, which
 * defaults to "ali" and is replaced by each voice selection. initTts creates the wrappers and must
 * run before the setters, setCallBack, getVoice, audition and synthesis, because those use the
 * wrappers without null checks. Settings and text go into the active wrapper's bean. A changed
 * voice, speed or text cancels the running job, while pitch and volume are stored without
 * cancelling. audition and synthesis end in startTts, which starts, pauses or resumes according to
 * the wrapper's state.
 */
package com.quadalio.ttslibrary;

import android.text.TextUtils;
import android.util.Log;

import com.quadalio.ttslibrary.ali.AliTtsLogic;
import com.quadalio.ttslibrary.callback.TtsCallBack;
import com.quadalio.ttslibrary.hs.VolcanoEngineTextToSpeech;
import com.quadalio.ttslibrary.tx.TencentTTsUtils;
import com.alibaba.idst.nui.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 核心调⽤类，为唯⼀⼊⼝
 */
public class TtsCaller2 {
    private String TAG = "TTSCaller";
    private AliTtsLogic aliTTS;
    private String defVoice;
    /**
     * Static, unlike aliTTS, so this field and hsTTS are shared by every TtsCaller2 object, and
     * onRelease nulls them for all of them.
     */
    private static TencentTTsUtils tencentTTsUtils;
    private static VolcanoEngineTextToSpeech hsTTS;
    private static TtsCaller2 ttsCaller;
    /**
     * Picks the wrapper for every dispatching method. audition, synthesis, getSaveFile, getVoice
     * and the setters treat any value other than "ali" or "tx" as hsTTS.
     */
    private String type = "ali";

    /**
     * 执⾏主播选择
     */
    private void execute(String paramData) {
        try {
            // A missing "plat", "typeid" or "uname" key makes getString throw. The exception is
            // only printed, and the selection is left as it was.
            JSONObject jsonObject = new JSONObject(paramData);
            String plat = jsonObject.getString("plat");
            String typeid = jsonObject.getString("typeid");
            String voiceName = jsonObject.getString("uname");
            parameters(voiceName, plat, typeid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取唯⼀调⽤类
     */
    public synchronized static TtsCaller2 getInstance() {
        // Lazily created under the class lock, so concurrent first calls share a single instance.
        if (null == ttsCaller) {
            ttsCaller = new TtsCaller2();
        }
        return ttsCaller;
    }

    /**
     * 开始，暂停，播放合成音频
     */
    private void startTts(boolean audition) {

        // Null or empty type only logs.
        if ((!TextUtils.isEmpty(type))) {
            switch (type) {
                case "ali":
                    aliTTS.getBean().setAudition(audition);
                    Log.d(TAG, "state " + aliTTS.getmCurrentState());
                    // A non-audition call always starts. For an audition, states 0, 4 and -1
                    // start, 2 pauses, 3 resumes, and any other state is ignored. Example:
                    // auditioning the same text while in state 2 pauses playback, and auditioning
                    // it again in state 3 resumes it.
                    if (aliTTS.getmCurrentState() == 0
                            || aliTTS.getmCurrentState() == 4
                            || aliTTS.getmCurrentState() == -1
                            || !audition

                    ) {
                        Log.d(TAG, "audition: 3");
                        aliTTS.startTts();
                    } else if (aliTTS.getmCurrentState() == 2) {
                        Log.d(TAG, "audition: 4");
                        aliTTS.pauseTts();
                    } else if (aliTTS.getmCurrentState() == 3) {
                        Log.d(TAG, "audition: 5");
                        aliTTS.resumeTts();
                    }

                    break;
                case "tx":
                    tencentTTsUtils.getBean().setAudition(audition);

                    Log.d(TAG, "state: tencent  " + tencentTTsUtils.getmCurrentState() + "———— spend ：" + tencentTTsUtils.getBean().getSpeed());
                    if (tencentTTsUtils.getmCurrentState() == 0
                            || tencentTTsUtils.getmCurrentState() == 4
                            || tencentTTsUtils.getmCurrentState() == -1
                            || !audition) {
                        tencentTTsUtils.startTTs();
                    } else if (tencentTTsUtils.getmCurrentState() == 2) {

                        tencentTTsUtils.pauseTts();
                    } else if (tencentTTsUtils.getmCurrentState() == 3) {

                        tencentTTsUtils.resumeTts();
                    }
                    break;
                case "hs":
                    hsTTS.getBean().setAudition(audition);
                    Log.e(TAG, "state: hs  " + hsTTS.getmCurrentState() + "———— spend ：" + hsTTS.getBean().getSpeed());
                    // Here state 4 belongs to the resume group instead of the start group.
                    if (hsTTS.getmCurrentState() == 0
                            || hsTTS.getmCurrentState() == -1
                            || !audition) {
                        hsTTS.startTts();
                    } else if (hsTTS.getmCurrentState() == 2) {

                        hsTTS.pauseTts();
                    } else if (hsTTS.getmCurrentState() == 3
                            || hsTTS.getmCurrentState() == 4) {

                        hsTTS.resumeTts();
                    }
                    break;
            }


        } else {
            Log.i(TAG, "type为空" + type);
        }
    }

    /**
     * 试听
     */
    public void audition(String text) {
        // Calls equals on text, so null text throws. Only a different text cancels the current
        // job, which lets repeated auditions of one text toggle pause and resume.
        if ("ali".equals(type)) {
            if (!text.equals(aliTTS.getBean().getTxt())) {
                Log.d(TAG, "audition:aliTTS 取消试听");
                aliTTS.cancelTts();
            }
            aliTTS.getBean().setTxt(text);
        } else if ("tx".equals(type)) {
            if (!text.equals(tencentTTsUtils.getBean().getTxt())) {
                Log.d(TAG, "audition:ex 取消试听");
                tencentTTsUtils.cancelTts();
            }
            tencentTTsUtils.getBean().setTxt(text);
        } else {
            if (!text.equals(hsTTS.getBean().getTxt())) {
                Log.d(TAG, "audition:hs 取消试听");
                hsTTS.cancelTts();
            }
            hsTTS.getBean().setTxt(text);
        }
        startTts(true);
    }

    /**
     * 获取保存音频文件的地址
     */
    public String getSaveFile() {
        // The empty start value is always overwritten by the active bean's path.
        String savePath = "";
        if ("ali".equals(type)) {
            savePath = aliTTS.getBean().getSavePath();
        } else if ("tx".equals(type)) {
            savePath = tencentTTsUtils.getBean().getSavePath();
        } else {
            savePath = hsTTS.getBean().getSavePath();
        }
        return savePath;
    }

    /**
     * 获取当前主播
     */
    public String getVoice() {
        // The ali type reads the ali bean, tx reads the tencentTTsUtils bean, and every other type reads the hsTTS bean.
        String savePath = "";
        if ("ali".equals(type)) {
            savePath = aliTTS.getBean().getVoice();
        } else if ("tx".equals(type)) {
            savePath = tencentTTsUtils.getBean().getVoice();
        } else {
            savePath = hsTTS.getBean().getVoice();
        }
        return savePath;
    }

    /**
     * 初始化TTS
     */
    public void initTts() {
        // Existing wrappers are kept, and only their work paths are refreshed. The hs path is
        // modelDir with "voice.mp3" appended directly.
        String modelDir = CommonUtils.getModelPath(BaseUtils.getContext());
        if (null == aliTTS) {
            aliTTS = new AliTtsLogic();
        }
        aliTTS.getBean().setWorkPath(modelDir);
        if (null == tencentTTsUtils) {
            tencentTTsUtils = new TencentTTsUtils();

        }
        tencentTTsUtils.getBean().setWorkPath(modelDir);


        if (null == hsTTS) {
            hsTTS = new VolcanoEngineTextToSpeech();

        }
        hsTTS.getBean().setWorkPath(modelDir + "voice.mp3");

    }


    /**
     * 释放TTS渠道资源
     */
    public void onRelease() {
        // Release comes before nulling, and the null checks make a second call do nothing.
        if (null != aliTTS) {
            aliTTS.ttsRelease();
            aliTTS = null;
        }
        if (null != tencentTTsUtils) {
            tencentTTsUtils.release();
            tencentTTsUtils = null;
        }
        if (null != hsTTS) {
            hsTTS.ttsRelease();
            hsTTS = null;
        }
    }

    public void parameters(String voiceName, String voiceType, String voiceId) {

        // The type is stored before the switch, so an unknown platform becomes active and routes
        // later calls to hsTTS. A null voiceType throws in the switch after being stored.
        type = voiceType;
        Log.i(TAG, "parameters: " + voiceType);
        switch (voiceType) {
            case "ali":
                // Cancels only when a non-empty stored voice differs from the new one, so the
                // first selection or a repeated one keeps the current job.
                if ((!TextUtils.isEmpty(aliTTS.getBean().getVoice()) && !voiceName.equals(aliTTS.getBean().getVoice()))) {
                    aliTTS.cancelTts();
                }
                aliTTS.getBean().setVoice(voiceName);
                aliTTS.getBean().setType(voiceType);

                aliTTS.getBean().setTypeName(voiceId);
                break;
            case "tx":
                if ((!TextUtils.isEmpty(tencentTTsUtils.getBean().getVoice()) && !voiceName.equals(tencentTTsUtils.getBean().getVoice()))) {
                    tencentTTsUtils.cancelTts();
                }
                tencentTTsUtils.getBean().setVoice(voiceName);
                tencentTTsUtils.getBean().setType(voiceType);

                tencentTTsUtils.getBean().setTypeName(voiceId);
                break;
            case "hs":
                if ((!TextUtils.isEmpty(hsTTS.getBean().getVoice()) && !voiceName.equals(hsTTS.getBean().getVoice()))) {
                    hsTTS.cancelTts();
                }
                hsTTS.getBean().setVoice(voiceName);
                hsTTS.getBean().setType(voiceType);

                hsTTS.getBean().setTypeName(voiceId);
                break;
        }


    }


    public void playerRelease() {

        // Cancels just the active type's wrapper, and skips it once onRelease has nulled it.
        if ("ali".equals(type)) {
            if (null != aliTTS) {
                aliTTS.cancelTts();
            }
        } else if ("tx".equals(type)) {
            if (null != tencentTTsUtils) {
                tencentTTsUtils.cancelTts();
            }
        } else {
            if (null != hsTTS) {
                hsTTS.cancelTts();
            }
        }
    }

    /**
     * 设置合成完成的回调监听
     *
     * @param ttsCallBack 回调实例
     */
    public void setCallBack(TtsCallBack ttsCallBack) {
        // Same callback on all three wrappers, so results still reach it after the type changes.
        // This throws if initTts has not run.
        aliTTS.setTtsCallBack(ttsCallBack);
        tencentTTsUtils.setTtsCallBack(ttsCallBack);
        hsTTS.setTtsCallBack(ttsCallBack);
    }

    /**
     * 设置语音合成引擎的资源路径
     */
    public void setModelPath(String workPath) {
        // Updates only the ali bean's work path.
        aliTTS.getBean().setWorkPath(workPath);
    }

    /**
     * 设置合成音频的保存路径
     *
     * @param saveFilePath 保存路径
     */
    public void setSaveFile(String saveFilePath) {
        // One save path for all three beans.
        aliTTS.getBean().setSavePath(saveFilePath);
        tencentTTsUtils.getBean().setSavePath(saveFilePath);
        hsTTS.getBean().setSavePath(saveFilePath);
    }

    /**
     * 设置主播
     */
    public void setSelectAnchor(String s) {
        // Expects a JSON object string with "plat", "typeid" and "uname".
        execute(s);
    }

    /**
     * 调⽤合成
     */
    public void synthesis(String text) {
        // Like audition, but startTts(false) always starts a new synthesis.
        if ("ali".equals(type)) {
            if (!text.equals(aliTTS.getBean().getTxt())) {

                aliTTS.cancelTts();
            }
            aliTTS.getBean().setTxt(text);
        } else if ("tx".equals(type)) {
            if (!text.equals(tencentTTsUtils.getBean().getTxt())) {
                tencentTTsUtils.cancelTts();
            }
            tencentTTsUtils.getBean().setTxt(text);
        } else {
            if (!text.equals(hsTTS.getBean().getTxt())) {
                hsTTS.cancelTts();
            }
            hsTTS.getBean().setTxt(text);
        }

        startTts(false);
    }

    public void setSelectVoice(String s,
                               String ttsType,
                               String voiceId) {

        // Arguments are voice name, engine type and type name, matching parameters.
        parameters(s, ttsType, voiceId);
    }


    /**
     * 设置合成的语调
     *
     * @param pitch 语调
     */
    public void setPitch(float pitch) {
        if ("ali".equals(type)) {
            // The pitch is stored as a string such as "1.0", and no job is cancelled, so a running
            // synthesis keeps its old pitch.
            aliTTS.getBean().setPitch(pitch + "");
        } else if ("tx".equals(type)) {
            tencentTTsUtils.getBean().setPitch(pitch + "");
        } else {
            hsTTS.getBean().setPitch(pitch + "");
        }
    }

    /**
     * 设置合成的语速
     *
     * @param speed 语速
     */
    public void setSpeed(float speed) {
        if ("ali".equals(type)) {
            // Compared as text, so 1.0f becomes "1.0" and a stored "1" counts as different and
            // cancels the job.
            if (!(speed + "").equals(aliTTS.getBean().getSpeed())) {
                aliTTS.cancelTts();
            }

            aliTTS.getBean().setSpeed(speed + "");
        } else if ("tx".equals(type)) {
            if (!(speed + "").equals(tencentTTsUtils.getBean().getSpeed())) {
                tencentTTsUtils.cancelTts();
            }
            tencentTTsUtils.getBean().setSpeed(speed + "");
        } else {
            if (!(speed + "").equals(hsTTS.getBean().getSpeed())) {
                hsTTS.cancelTts();
            }
            hsTTS.getBean().setSpeed(speed + "");
        }


    }

    /**
     * 设置 token
     */
    public void setToken(String token) {
        // Only the ali bean gets the token.
        aliTTS.getBean().setToken(token);
    }

    /**
     * 设置合成的音量
     *
     * @param volume 音量
     */
    public void setVolume(float volume) {
        if ("ali".equals(type)) {
            // Stored as text without cancelling, so only a later start uses the new volume.
            aliTTS.getBean().setVolume(volume + "");
        } else if ("tx".equals(type)) {
            tencentTTsUtils.getBean().setVolume(volume + "");
        } else {
            hsTTS.getBean().setVolume(volume + "");
        }

    }

}
