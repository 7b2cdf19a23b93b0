/*
 * Gson reads the top-level list key into ListBean entries, each with capitalized Name and Message
 * keys. An absent list leaves getList returning null rather than an empty list.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 真人配音动态列表：每条一个名字和一句消息。
 */
public class RealPerson1 {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("Name")
        private String name;
        @SerializedName("Message")
        private String message;

        public String getName() {
            return name;
        }

        public String getMessage() {
            return message;
        }
    }
}
