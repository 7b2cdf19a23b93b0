/*
 * Receives a JSON reply through Gson, binding the keys CreateState, UploadState, APIresult,
 * Message and Code to fields of the same names. Code is bound to the empty nested type rather than
 * to a string or number.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class User {


    @SerializedName("CreateState")
    private String CreateState;
    /**
     * This field has no getter, so toString is the only place that reads it.
     */
    @SerializedName("UploadState")
    private String UploadState;

    @SerializedName("APIresult")
    private String APIresult;
    @SerializedName("Message")
    private String Message;
    /**
     * Gson expects a JSON object under "Code" to bind to the nested class. Because that class has
     * no fields, whatever the object contains is discarded.
     */
    @SerializedName("Code")
    private Code Code;


    public String getCreateState() {
        return CreateState;
    }



    public String getAPIresult() {
        return APIresult;
    }

    public String getMessage() {
        return Message;
    }

    public Code getCode() {
        return Code;
    }

    @Override
    public String toString() {
        return "User{" +
                ", UploadState='" + UploadState + '\'' +
                ", CreateState='" + CreateState + '\'' +
                ", APIresult='" + APIresult + '\'' +
                ", Message='" + Message + '\'' +
                ", Code=" + Code +
                '}';
    }

    /**
     * The "Code" object of the login reply; nothing reads its members.
     */
    public static class Code {
    }
}
