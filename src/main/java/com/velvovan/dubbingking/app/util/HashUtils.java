/*
 * Computes an MD5 digest of raw bytes and hex-encodes it through RequestSigner.toHex.
 */
package com.velvovan.dubbingking.app.util;

import com.velvovan.dubbingking.app.k.network.RequestSigner;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要，返回小写十六进制串。
 */
public class HashUtils {

    public static String hash(byte[] data) {
        try {
            return RequestSigner.toHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this wraps a case that should not
            // happen in an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
