/*
 * Holds three values behind plain getters and setters: an int app id that starts at 0, and a
 * secret id and secret key, both strings that start as null. toString prints all three fields with
 * their names.
 */
package com.velvovan.dubbingking.mvp.model.entity;

public class TencentData {

    private int Tencent_Appid;
    private String Tencent_SecretId;
    private String Tencent_SecretKey;

    public int getTencent_Appid() {
        return Tencent_Appid;
    }

    public String getTencent_SecretId() {
        return Tencent_SecretId;
    }

    public String getTencent_SecretKey() {
        return Tencent_SecretKey;
    }

    public void setTencent_Appid(int Tencent_Appid) {
        this.Tencent_Appid = Tencent_Appid;
    }

    public void setTencent_SecretId(String Tencent_SecretId) {
        this.Tencent_SecretId = Tencent_SecretId;
    }

    public void setTencent_SecretKey(String Tencent_SecretKey) {
        this.Tencent_SecretKey = Tencent_SecretKey;
    }

    @Override
    public String toString() {
        return "TencentData{" +
                "Tencent_Appid=" + Tencent_Appid +
                ", Tencent_SecretId='" + Tencent_SecretId + '\'' +
                ", Tencent_SecretKey='" + Tencent_SecretKey + '\'' +
                '}';
    }
}
