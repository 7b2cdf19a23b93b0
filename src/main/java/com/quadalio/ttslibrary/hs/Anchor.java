/*
 * Serializable value holder describing one voice anchor: display and English names, introductions
 * and languages, classification, style and voice codes, background music, and three volume and
 * speed settings that start at 50. It has no logic beyond plain getters and setters plus two
 * methods that reset the style and voice to fixed values.
 */
package com.quadalio.ttslibrary.hs;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or renaming a field changes it and older serialized copies will no longer read back.
 */
public class Anchor implements Serializable {

    /**
     * Background music location and label. Nothing here ties them to isHaveBackMusic, so callers
     * must keep the three consistent themselves.
     */
    private String backMusicUrl;
    private String backName;

    /**
     * Read through isHaveBackMusic() and written through setHaveBackMusic(); it defaults to false.
     */
    private boolean isHaveBackMusic;
    //音效
    private int musicVolume = 50;
    //主播音量
    private int anchorVolume = 50;
    //语速
    private int speed = 50;
    //英文名
    private String englishname;

    /**
     * Stored as a free string; no set of allowed values is enforced here.
     */
    private String sex;
    //中文语言
    private String language;
    //英文语言
    private String englishlanguage;

    private String introduce;
    //英文简介
    private String englistIntroduce;

    /**
     * Plain category string, stored as given.
     */
    private String classify;

    /**
     * Overwritten with "happy" by setDefaultStyle; otherwise null until set.
     */
    private String style_name;

    private String name;

    /**
     * Count kept as supplied, with no range check.
     */
    private int rolecount;

    /**
     * Count kept as supplied, with no range check.
     */
    private int emotioncount;

    /**
     * Integer kind marker, stored verbatim.
     */
    private int type;

    private String code;

    /**
     * Overwritten with "other" by setDefaultVoice; otherwise null until set.
     */
    private String voice;

    /**
     * Returns 50 until setAnchorVolume is called.
     */
    public int getAnchorVolume() {
        return anchorVolume;
    }

    public String getBackMusicUrl() {
        return backMusicUrl;
    }

    public String getBackName() {
        return backName;
    }

    public String getClassify() {
        return classify;
    }

    public String getCode() {
        return code;
    }

    public int getEmotioncount() {
        return emotioncount;
    }

    public String getEnglishlanguage() {
        return englishlanguage;
    }

    public String getEnglishname() {
        return englishname;
    }

    public String getEnglistIntroduce() {
        return englistIntroduce;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLanguage() {
        return language;
    }

    public int getMusicVolume() {
        return musicVolume;
    }

    public String getName() {
        return name;
    }

    public int getRolecount() {
        return rolecount;
    }

    public String getSex() {
        return sex;
    }

    public int getSpeed() {
        return speed;
    }

    public String getStyle_name() {
        return style_name;
    }

    public int getType() {
        return type;
    }

    public String getVoice() {
        return voice;
    }

    public boolean isHaveBackMusic() {
        return isHaveBackMusic;
    }

    /**
     * Any int is kept, so 150 or -1 stays as is; no clamping happens here.
     */
    public void setAnchorVolume(int anchorVolume) {
        this.anchorVolume = anchorVolume;
    }

    public void setBackMusicUrl(String backMusicUrl) {
        this.backMusicUrl = backMusicUrl;
    }

    public void setBackName(String backName) {
        this.backName = backName;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Replaces whatever style_name held with "happy", the same default VolcanoBean.AudioBean uses
     * for emotion.
     */
    public void setDefaultStyle(){
        style_name = "happy";
    }

    /**
     * Replaces any previous voice with "other".
     */
    public void setDefaultVoice(){
        voice = "other";
    }

    public void setEmotioncount(int emotioncount) {
        this.emotioncount = emotioncount;
    }

    public void setEnglishlanguage(String englishlanguage) {
        this.englishlanguage = englishlanguage;
    }

    public void setEnglishname(String englishname) {
        this.englishname = englishname;
    }

    public void setEnglistIntroduce(String englistIntroduce) {
        this.englistIntroduce = englistIntroduce;
    }

    /**
     * The parameter name drops the "is" prefix but writes the isHaveBackMusic field.
     */
    public void setHaveBackMusic(boolean haveBackMusic) {
        isHaveBackMusic = haveBackMusic;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Stored without bounds checks, like the other two 50-default settings.
     */
    public void setMusicVolume(int musicVolume) {
        this.musicVolume = musicVolume;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRolecount(int rolecount) {
        this.rolecount = rolecount;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Stored without bounds checks; the default is 50.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
