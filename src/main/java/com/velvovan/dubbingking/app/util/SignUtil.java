/*
 * Encodes the string as UTF-8 bytes and returns their MD5 hex via HashUtils.
 */
package com.velvovan.dubbingking.app.util;

import java.nio.charset.StandardCharsets;

/**
 * 接口签名：字符串的 MD5，小写十六进制。
 */
public class SignUtil {

    public static String sign(String content) {
        return HashUtils.hash(content.getBytes(StandardCharsets.UTF_8));
    }
}
