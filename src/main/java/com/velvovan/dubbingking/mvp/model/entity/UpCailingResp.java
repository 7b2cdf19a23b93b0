/*
 * Receives two strings from a JSON reply through Gson, and toString prints both of them.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class UpCailingResp {

    @SerializedName("UploadState")
    private String UploadState;
    /**
     * The annotation is required because the JSON key "upload_no" begins with a lowercase u, while
     * the field begins with a capital U.
     */
    @SerializedName("upload_no")
    private String Upload_no;


    public String getUploadState() {
        return UploadState;
    }

    public String getUpload_no() {
        return Upload_no;
    }


    public void setUploadState(String UploadState) {
        this.UploadState = UploadState;
    }

    public void setUpload_no(String Upload_no) {
        this.Upload_no = Upload_no;
    }

    @Override
    public String toString() {
        return "UpCailingResp{" +
                "UploadState='" + UploadState + '\'' +
                ", Upload_no='" + Upload_no + '\'' +
                '}';
    }
}
