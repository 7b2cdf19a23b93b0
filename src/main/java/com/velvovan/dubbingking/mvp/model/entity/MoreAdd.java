/*
 * Groups the settings of one added item: an image, text, a voice and a default voice, plus integer
 * volume, tone and speed values and an optional type string. Both constructors set the values in
 * one call, and the shorter one leaves type null. Getters and setters then read or change single
 * values, with getPlat and setPlat working on the type field.
 */
package com.velvovan.dubbingking.mvp.model.entity;

public class MoreAdd {

    private String image;
    private String text;
    private String voice;

    /**
     * Default voice value, kept next to voice; the code here never derives one from the other.
     */
    private String defVoive;
    private int volum;
    private int tone;
    private int speed;
    private String type;

    public MoreAdd(String image, String text, String voice, String defVoive,
                   int volum, int tone, int speed) {
        this.image = image;
        this.text = text;
        this.voice = voice;
        this.defVoive = defVoive;
        this.volum = volum;
        this.tone = tone;
        this.speed = speed;
    }
    /**
     * Same as the seven-argument constructor plus a trailing type, which getPlat later returns.
     */
    public MoreAdd(String image, String text, String voice, String defVoive,
                   int volum, int tone, int speed, String type) {
        this.image = image;
        this.text = text;
        this.voice = voice;
        this.defVoive = defVoive;
        this.volum = volum;
        this.tone = tone;
        this.speed = speed;
        this.type = type;
    }

    public String getDefVoive() {
        return defVoive;
    }
    public String getImage() {
        return image;
    }

    public String getPlat() {
        return type;
    }
    public int getSpeed() {
        return speed;
    }

    public String getText() {
        return text;
    }

    public int getTone() {
        return tone;
    }

    public String getVoice() {
        return voice;
    }

    public int getVolum() {
        return volum;
    }

    public void setDefVoive(String defVoive) {
        this.defVoive = defVoive;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPlat(String type) {
        this.type = type;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTone(int tone) {
        this.tone = tone;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setVolum(int volum) {
        this.volum = volum;
    }

    /**
     * Leaves out type, so two items that differ only in their getPlat value print the same.
     */
    @Override
    public String toString() {
        return "MoreAdd{" +
                "image='" + image + '\'' +
                ", text='" + text + '\'' +
                ", voice='" + voice + '\'' +
                ", defVoive='" + defVoive + '\'' +
                ", volum=" + volum +
                ", tone=" + tone +
                ", speed=" + speed +
                '}';
    }
}
