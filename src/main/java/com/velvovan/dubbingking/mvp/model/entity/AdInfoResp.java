/*
 * Gson fills both fields from capitalized JSON keys; a missing key leaves its field null, and
 * neither getter substitutes a default.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 文本案例的一条：名称与文本。
 */
public class AdInfoResp {

    @SerializedName("CompleteName")
    private String completeName;
    @SerializedName("VoiceValues")
    private String voiceValues;

    public String getCompleteName() {
        return completeName;
    }

    public String getVoiceValues() {
        return voiceValues;
    }
}
