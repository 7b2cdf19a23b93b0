/*
 * Holds the code, msg, body and prepay_id values of a payment response, with the prepay_id key
 * bound to the camel-case prepayId field. Only getters are provided, so callers can't change the
 * values, and toString prints all four.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class PayNewResp {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("body")
    private String body;
    @SerializedName("prepay_id")
    private String prepayId;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getBody() {
        return body;
    }

    public String getPrepayId() {
        return prepayId;
    }

    @Override
    public String toString() {
        return "PayNewResp{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", body='" + body + '\'' +
                ", prepayId='" + prepayId + '\'' +
                '}';
    }
}
