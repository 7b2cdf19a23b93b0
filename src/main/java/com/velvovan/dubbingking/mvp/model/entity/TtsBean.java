/*
 * Describes one selectable voice as a Serializable bean with plain accessors. It holds ids,
 * platform, names, image and demo URLs, and a selection flag. Unlike SelectAnchor.DataBean, id and
 * categoryid are strings here. getImgurl and getDemourl also return exactly what was stored,
 * without any rebuilding based on plat.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import java.io.Serializable;

public class TtsBean implements Serializable {

    private String id;
    private String categoryid;
    /**
     * New beans start with state 1, and only setState changes it.
     */
    private int state = 1;
    private String voiceID;
    private String typeid;
    private String plat;
    private String nickname;
    private String uname;
    private String screenG;
    private String imgurl;
    private String demourl;
    /**
     * isBox is an ordinary instance field, not transient, so its current value goes along whenever
     * the bean is serialized.
     */
    private boolean isBox; //是否选择音色

    public String getCategoryid() {
        return categoryid;
    }

    public String getDemourl() {
        return demourl;
    }

    public String getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPlat() {
        return plat;
    }

    public String getScreenG() {
        return screenG;
    }

    public int getState() {
        return state;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getUname() {
        return uname;
    }

    public String getVoiceID() {
        return voiceID;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setDemourl(String demourl) {
        this.demourl = demourl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }

    public void setScreenG(String screenG) {
        this.screenG = screenG;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setVoiceID(String voiceID) {
        this.voiceID = voiceID;
    }

    public boolean isBox() {
        return isBox;
    }

    public void setBox(boolean box) {
        isBox = box;
    }
}
