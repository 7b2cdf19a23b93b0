/*
 * Holds a response as read by Gson, where the JSON key code fills payCode and prepay_id fills
 * prepay_id. Only url, erromsg and errocoe have setters, so the other fields get their values
 * through deserialization.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class Resp {
    private String body;//Body

    /**
     * Gson reads the JSON key code into this field, so it is exposed through getPayCode; the class
     * has no getCode method.
     */
    @SerializedName("code")
    private int payCode;//支付返回码

    @SerializedName("prepay_id")
    private String prepay_id;//微信返回参数

    private String createState;//提交状态



    private String msg;

    private String url;//url

    private String erromsg;

    private int errocoe;

    public String getBody() {
        return body;
    }

    public String getCreateState() {
        return createState;
    }

    public int getErrocoe() {
        return errocoe;
    }

    public String getErromsg() {
        return erromsg;
    }

    public String getMsg() {
        return msg;
    }

    public int getPayCode() {
        return payCode;
    }

    public String getPrepayId() {
        return prepay_id;
    }

    public String getUrl() {
        return url;
    }

    public void setErrocoe(int errocoe) {
        this.errocoe = errocoe;
    }

    public void setErromsg(String erromsg) {
        this.erromsg = erromsg;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Prints only msg, errocoe and erromsg; body, payCode, prepay_id, createState and url are
        // left out.
        return "Resp{" +
                "msg='" + msg + '\'' +
                ", errocoe=" + errocoe +
                ", erromsg='" + erromsg + '\'' +
                '}';
    }
}
