package com.velvovan.dubbingking.app.util;

import com.velvovan.dubbingking.app.k.network.RequestSigner;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 接口签名：字符串的 MD5，小写十六进制。
 */
public class SignUtil {

    public static String sign(String content) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            return RequestSigner.toHex(md5.digest(content.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
