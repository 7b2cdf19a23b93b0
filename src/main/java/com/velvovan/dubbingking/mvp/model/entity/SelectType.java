/*
 * Envelope of code, msg and a list of id-name pairs, with keys taken from the field names.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import java.util.List;

/**
 * 主播分类列表。
 */
public class SelectType {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        /**
         * This is DataBean's only constructor, so Gson, lacking a no-argument constructor,
         * allocates entries without running it and sets the fields directly.
         */
        public DataBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
