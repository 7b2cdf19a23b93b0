/*
 * A generic envelope: unless the target type names T, such as through a parameterized method
 * signature, Gson cannot know which class data should be.
 */
package com.velvovan.dubbingking.mvp.model.entity;

/**
 * 通用回复：code、msg 与任意类型的 data。
 */
public class BaseBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
