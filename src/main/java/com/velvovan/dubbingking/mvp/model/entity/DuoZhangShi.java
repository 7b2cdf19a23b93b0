/*
 * Both values are set only by the constructor and have no setters, so an instance never changes
 * after it is created.
 */
package com.velvovan.dubbingking.mvp.model.entity;

/**
 * 多人作品展示的一行：主播名与他的那段文本。
 */
public class DuoZhangShi {

    private String name;
    private String stext;

    public DuoZhangShi(String name, String stext) {
        this.name = name;
        this.stext = stext;
    }

    public String getName() {
        return name;
    }

    public String getStext() {
        return stext;
    }
}
