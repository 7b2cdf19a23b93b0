/*
 * Carries a title, a target work number, a speaker, a character count and content as one
 * Serializable value, so it can be passed wherever Java serialization is used.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import java.io.Serializable;

public class PayAudioEvent implements Serializable {

    private String title;
    private int targetWork;
    private String content;
    private String speaker;
    private int charNum;

    public PayAudioEvent(String title, int targetWork, String speaker,
                         int charNum, String content) {
        this.title = title;
        this.content = content;
        this.targetWork = targetWork;
        this.speaker = speaker;
        this.charNum = charNum;
    }
    /**
     * Shorter form: title stays null and targetWork stays 0, so readers of getTitle or
     * getTargetWork must allow for those defaults.
     */
    public PayAudioEvent(String speaker, int charNum, String content){
        this.content = content;
        this.speaker = speaker;
        this.charNum = charNum;
    }

    public int getCharNum() {
        return charNum;
    }

    public String getContent() {
        return content;
    }

    public String getSpeaker() {
        return speaker;
    }

    public int getTargetWork() {
        return targetWork;
    }

    public String getTitle() {
        return title;
    }
}
