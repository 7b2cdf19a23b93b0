/*
 * greenDAO entity that stores a speech-synthesis draft: voice settings, background music, and the
 * draft's name and text. The two full constructors differ only in id: the shorter one leaves id
 * null for a new row, and the longer one carries an existing key. speed is a float and volume and
 * pitch are ints, unlike the String fields of dan and duo, so moving a draft into either needs an
 * explicit conversion.
 */
package com.velvovan.dubbingking.mvp.model.entity.yuyinhechen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 合成配音草稿，订单页退出时保存，草稿页列出。
 */
@Entity()
public class caogao {
    /**
     * With autoincrement on a Long key, a null id on insert lets greenDAO assign the next row id;
     * a non-null id is used as given.
     */
    @Id(autoincrement = true)//设置自增长
    private Long id;//id值
    private float speed;//语速
    private int volume;//音量
    private int pitch;//语调
    private String voice;//发音人
    private String defVoice;//主播名字
    private String bkMusicUrl;//背景音乐地址
    private String bkMusicName;//背景音乐名字
    private String bkVolume;//背景音量，草稿列表里当作主播头像地址读
    private String name;//草稿名字
    private String text;//草稿文本
    /**
     * Stored as free text, so any ordering by save time depends on the string format the caller
     * writes.
     */
    private String data;//保存时间

    public caogao() {
    }

    /**
     * For a new draft: id stays null until the row is inserted.
     */
    public caogao(float speed, int volume, int pitch, String voice, String defVoice, String bkMusicUrl, String bkMusicName, String bkVolume, String name, String text, String data) {
        this.speed = speed;
        this.volume = volume;
        this.pitch = pitch;
        this.voice = voice;
        this.defVoice = defVoice;
        this.bkMusicUrl = bkMusicUrl;
        this.bkMusicName = bkMusicName;
        this.bkVolume = bkVolume;
        this.name = name;
        this.text = text;
        this.data = data;
    }

    /**
     * Use this when the primary key is already known, such as when updating an existing draft;
     * passing null for id behaves like the shorter constructor.
     */
    public caogao(Long id, float speed, int volume, int pitch, String voice, String defVoice, String bkMusicUrl, String bkMusicName, String bkVolume, String name, String text, String data) {
        this.id = id;
        this.speed = speed;
        this.volume = volume;
        this.pitch = pitch;
        this.voice = voice;
        this.defVoice = defVoice;
        this.bkMusicUrl = bkMusicUrl;
        this.bkMusicName = bkMusicName;
        this.bkVolume = bkVolume;
        this.name = name;
        this.text = text;
        this.data = data;
    }

    public Long getId() {
        return id;
    }

    /**
     * Changing the id of a stored draft makes later key-based updates or deletes target a
     * different row.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getPitch() {
        return pitch;
    }

    public void setPitch(int pitch) {
        this.pitch = pitch;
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

    public String getBkVolume() {
        return bkVolume;
    }

    public void setBkVolume(String bkVolume) {
        this.bkVolume = bkVolume;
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Prints every field in declaration order, including the full draft text, so the output grows
     * with the draft.
     */
    @Override
    public String toString() {
        return "caogao{id=" + id +
                ", speed=" + speed +
                ", volume=" + volume +
                ", pitch=" + pitch +
                ", voice='" + voice + '\'' +
                ", defVoice='" + defVoice + '\'' +
                ", bkMusicUrl='" + bkMusicUrl + '\'' +
                ", bkMusicName='" + bkMusicName + '\'' +
                ", bkVolume='" + bkVolume + '\'' +
                ", name='" + name + '\'' +
                ", text='" + text + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
