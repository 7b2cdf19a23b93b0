/*
 * Gson maps the three capitalized keys onto the fields. Only getters are exposed, so an instance
 * is read-only after parsing.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 背景音乐：名称、分类与下载地址。
 */
public class BkMusice {

    @SerializedName("BackMusicName")
    private String backMusicName;
    @SerializedName("BackMusicClass")
    private String backMusicClass;
    /**
     * A response that names its URL under any other key leaves this field null.
     */
    @SerializedName("NewBackMusicURL")
    private String newBackMusicURL;

    public String getBackMusicName() {
        return backMusicName;
    }

    public String getBackMusicClass() {
        return backMusicClass;
    }

    public String getNewBackMusicURL() {
        return newBackMusicURL;
    }
}
