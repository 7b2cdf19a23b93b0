package com.velvovan.dubbingking.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Api.GetAccToken 的回复，与 AliTtsResp 同一个 "Token" 对象。
 */
public class GetAccTokenBean {

    @SerializedName("Token")
    private AliTtsResp.TokenBean token;

    public AliTtsResp.TokenBean getToken() {
        return token;
    }
}
