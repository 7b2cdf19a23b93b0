/*
 * Pairs a name and an id with an isBox flag that starts false. All three are plain fields with
 * getters and setters, and the bean is Serializable so instances can be passed whole.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import java.io.Serializable;

public class TtsTypeBean implements Serializable {

    private String name;
    private String id;
    private boolean isBox;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isBox() {
        return isBox;
    }

    public void setBox(boolean box) {
        isBox = box;
    }
}
