/*
 * Immutable menu entry set once in the constructor; img is an int resource id, not a bitmap or a
 * path.
 */
package com.velvovan.dubbingking.mvp.model.entity;

/**
 * 更多菜单的一项：图标资源与文字。
 */
public class MoreSet {

    private int img;
    private String text;

    public MoreSet(int img, String text) {
        this.img = img;
        this.text = text;
    }

    public int getImg() {
        return img;
    }

    public String getText() {
        return text;
    }
}
