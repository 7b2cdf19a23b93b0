/*
 * greenDAO entity for a finished multi-speaker work, with the same columns and constructors as dan
 * but a separate table. String.split takes a regular expression in which ^ is an anchor, so
 * "A@^B".split("@^") returns the whole string unsplit. To get A and B, use split("@\\^") or
 * split(Pattern.quote("@^")).
 */
package com.velvovan.dubbingking.mvp.model.entity.yuyinhechen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 多人主播作品，字段同 dan，多个主播的名字和文本用 "@^" 连成一串。
 */
@Entity()
public class duo {
    /**
     * A null id on insert lets greenDAO assign the key; dan and duo keys are independent, so the
     * same number can identify one row in each table.
     */
    @Id(autoincrement = true)//设置自增长
    private Long id;//id值
    private String volume;//音量
    private String pitch;//语调
    private String bkVolume;//背景音量
    /**
     * Text column: parsing it with Float.parseFloat throws NumberFormatException on empty or
     * non-numeric text.
     */
    private String speed;//语速
    private String head;//主播头像地址
    private String voice;//发音人
    private String defVoice;//主播名字
    private String bkMusicUrl;//背景音乐地址
    private String bkMusicName;//背景音乐名字
    private String path;//合成后的文件的地址
    private String name;//作品名字
    /**
     * A speaker's text that itself contains the two-character separator splits into an extra
     * piece, which changes the number of parts.
     */
    private String text;//合成前的文本
    @Transient
    private int state = 1;//播放状态：1 未播放，4 暂停，3 播放中，不入库

    public duo() {
    }

    /**
     * For a new work: twelve Strings in field order, with id left null; swapped arguments of the
     * same type compile without warning.
     */
    public duo(String volume, String pitch, String bkVolume, String speed, String head, String voice, String defVoice, String bkMusicUrl, String bkMusicName, String path, String name, String text) {
        this.volume = volume;
        this.pitch = pitch;
        this.bkVolume = bkVolume;
        this.speed = speed;
        this.head = head;
        this.voice = voice;
        this.defVoice = defVoice;
        this.bkMusicUrl = bkMusicUrl;
        this.bkMusicName = bkMusicName;
        this.path = path;
        this.name = name;
        this.text = text;
    }

    /**
     * Same fields with the key first; passing null for id has the same effect as the shorter form.
     */
    public duo(Long id, String volume, String pitch, String bkVolume, String speed, String head, String voice, String defVoice, String bkMusicUrl, String bkMusicName, String path, String name, String text) {
        this.id = id;
        this.volume = volume;
        this.pitch = pitch;
        this.bkVolume = bkVolume;
        this.speed = speed;
        this.head = head;
        this.voice = voice;
        this.defVoice = defVoice;
        this.bkMusicUrl = bkMusicUrl;
        this.bkMusicName = bkMusicName;
        this.path = path;
        this.name = name;
        this.text = text;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getPitch() {
        return pitch;
    }

    public void setPitch(String pitch) {
        this.pitch = pitch;
    }

    public String getBkVolume() {
        return bkVolume;
    }

    public void setBkVolume(String bkVolume) {
        this.bkVolume = bkVolume;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getDefVoice() {
        return defVoice;
    }

    public void setDefVoice(String defVoice) {
        this.defVoice = defVoice;
    }

    public String getBkMusicUrl() {
        return bkMusicUrl;
    }

    public void setBkMusicUrl(String bkMusicUrl) {
        this.bkMusicUrl = bkMusicUrl;
    }

    public String getBkMusicName() {
        return bkMusicName;
    }

    public void setBkMusicName(String bkMusicName) {
        this.bkMusicName = bkMusicName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getState() {
        return state;
    }

    /**
     * This affects only this instance in memory; a separately loaded copy of the row keeps its own
     * value.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Prints the joined multi-speaker strings unsplit, with the separator included.
     */
    @Override
    public String toString() {
        return "duo{id=" + id +
                ", volume='" + volume + '\'' +
                ", pitch='" + pitch + '\'' +
                ", bkVolume='" + bkVolume + '\'' +
                ", speed='" + speed + '\'' +
                ", head='" + head + '\'' +
                ", voice='" + voice + '\'' +
                ", defVoice='" + defVoice + '\'' +
                ", bkMusicUrl='" + bkMusicUrl + '\'' +
                ", bkMusicName='" + bkMusicName + '\'' +
                ", path='" + path + '\'' +
                ", name='" + name + '\'' +
                ", text='" + text + '\'' +
                ", state=" + state +
                '}';
    }
}
