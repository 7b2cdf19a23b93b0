/*
 * Immutable triple built only through the constructor; id is an int while type is free text, and
 * nothing validates either value.
 */
package com.velvovan.dubbingking.mvp.model.entity;

/**
 * 文本案例的一页：编号、标题与分类说明。
 */
public class TextCase {

    private int id;
    private String title;
    private String type;

    public TextCase(int id, String title, String type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
