/*
 * Static, mutable account fields shared across the process; they stay 0 or null until something
 * assigns them.
 */
package com.quadalio.ttslibrary.tx;

/**
 * 腾讯语音合成账号，由服务器下发后写入
 */
public class TencentConstant {

    public static int Tencent_Appid;

    public static String Tencent_SecretId;

    public static String Tencent_SecretKey;
}
