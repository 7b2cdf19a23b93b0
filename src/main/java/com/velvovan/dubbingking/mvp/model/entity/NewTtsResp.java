/*
 * data arrives as a String, so callers parse the balance themselves. A missing code stays at 0,
 * which reads the same as success.
 */
package com.velvovan.dubbingking.mvp.model.entity;

/**
 * 扣费回复：code 0 为成功，data 为扣后余额。
 */
public class NewTtsResp {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
