/*
 * Holds a count query response: code and msg as strings, an issucc flag, and a DataDTO with the
 * app name and two counts, notUsedNumber and usedNumber. @SerializedName fixes every key,
 * including the capitalised UsedNumber, so the Java names can differ from the JSON. Getters and
 * setters on both classes let each value be read or replaced.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class QueryNumBean {

    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;
    /**
     * Primitive boolean, so it reads false when the key is missing.
     */
    @SerializedName("issucc")
    private boolean issucc;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public boolean isIssucc() {
        return issucc;
    }

    public void setIssucc(boolean issucc) {
        this.issucc = issucc;
    }

    public static class DataDTO {

        @SerializedName("notUsedNumber")
        private int notUsedNumber;
        @SerializedName("appname")
        private String appname;
        /**
         * This key starts with a capital U while notUsedNumber starts lower-case, and both
         * spellings must match the data exactly.
         */
        @SerializedName("UsedNumber")
        private int usedNumber;

        public int getNotUsedNumber() {
            return notUsedNumber;
        }

        public void setNotUsedNumber(int notUsedNumber) {
            this.notUsedNumber = notUsedNumber;
        }

        public String getAppname() {
            return appname;
        }

        public void setAppname(String appname) {
            this.appname = appname;
        }

        public int getUsedNumber() {
            return usedNumber;
        }

        public void setUsedNumber(int usedNumber) {
            this.usedNumber = usedNumber;
        }
    }
}
