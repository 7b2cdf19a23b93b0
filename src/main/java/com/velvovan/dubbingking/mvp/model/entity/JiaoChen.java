/*
 * Has the same code, msg and data shape as BaseBean, but with a concrete list type, so Gson needs
 * no extra generic type information. The keys follow the field names title and videoUrl.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import java.util.List;

/**
 * 教程列表：每条一个标题和一个视频地址。
 */
public class JiaoChen {

    private int code;
    private String msg;
    /**
     * This is null when the key is absent, so check it before iterating.
     */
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
        private String title;
        private String videoUrl;

        public String getTitle() {
            return title;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
