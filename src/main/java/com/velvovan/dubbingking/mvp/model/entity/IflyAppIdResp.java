/*
 * Holds a decoded response whose JSON mixes two key styles. Lower-case keys such as msg and code
 * map straight to fields, while Code, apistate and Message are bound through @SerializedName, so
 * code and Code can arrive in one body and land in separate fields. The nested CodeBean carries
 * the APPKey_Id and Type_Name values, and read-only getters expose everything.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class IflyAppIdResp {

    private String msg;
    private int code;
    private String type_name;
    private String key;
    private String mobile_type;

    @SerializedName("Code")
    private CodeBean codeBean;

    @SerializedName("apistate")
    private String apiState;

    @SerializedName("Message")
    private String message;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public String getTypeName() {
        return type_name;
    }

    public String getKey() {
        return key;
    }

    public String getMobileType() {
        return mobile_type;
    }

    public String getApiState() {
        return apiState;
    }

    public String getMessage() {
        return message;
    }

    public CodeBean getCodeBean() {
        return codeBean;
    }

    public static class CodeBean {

        @SerializedName("APPKey_Id")
        private String APPKeyId;

        @SerializedName("Type_Name")
        private String TypeName;

        public String getAPPKeyId() {
            return APPKeyId;
        }

        public String getTypeName() {
            return TypeName;
        }
    }

}
