/*
 * Holds the Message and resultState values of a response. @SerializedName fixes the JSON keys, so
 * renaming the Java fields leaves decoding unchanged.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class LogOff {

    @SerializedName("Message")
    private String Message;
    @SerializedName("resultState")
    private String resultState;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getResultState() {
        return resultState;
    }

    public void setResultState(String resultState) {
        this.resultState = resultState;
    }
}
