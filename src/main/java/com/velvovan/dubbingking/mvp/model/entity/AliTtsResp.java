/*
 * Gson reads a nested object here: the outer key maps to TokenBean, whose two fields hold the
 * token string and its expiry.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 阿里语音合成token。JSON 键首字母大写："Token" 下有 "Id" 和 "ExpireTime"（秒）。
 */
public class AliTtsResp {

    @SerializedName("Token")
    private TokenBean token;

    public TokenBean getToken() {
        return token;
    }

    public static class TokenBean {
        @SerializedName("Id")
        private String id;
        /**
         * An absent ExpireTime leaves this primitive at 0 rather than null, so callers cannot tell
         * a missing expiry from a zero one.
         */
        @SerializedName("ExpireTime")
        private int expireTime;

        public String getId() {
            return id;
        }

        public int getExpireTime() {
            return expireTime;
        }
    }
}
