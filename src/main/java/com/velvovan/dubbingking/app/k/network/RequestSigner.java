/*
 * Builds a form-encoded OkHttp body with a "sign" field that holds a SHA-1 hex digest of the other
 * parameters. buildRequestBody sorts the parameters by key and joins each non-null one as
 * key=Base64(value) with &. It then appends key=signKey, digests that string, and writes every
 * parameter as a raw form field, with sign replaced by the hex digest. The digest object is a
 * field created on each build call, so one instance should not build two bodies at the same time.
 */
package com.velvovan.dubbingking.app.k.network;

import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class RequestSigner {

    private MessageDigest digest;
    private String signKey = "YOUR_SIGN_KEY";

    /**
     * Each byte becomes two lowercase hex digits: & 0xFF turns byte -1 into 255, giving "ff", and
     * byte 10 gives "a", padded to "0a".
     */
    public static String toHex(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        StringBuilder hexString = result;
        for (int i = 0; i < bytes.length; i++) {
            String h = Integer.toHexString(bytes[i] & 0xFF);
            if (h.length() == 1) hexString.append("0");
            hexString.append(h);
        }
        return result.toString();
    }

    /**
     * 将参数按照 key 进行字母升序排列
     */
    private static Map<String, String> sortParams(Map<String, String> parameters) {
        if (parameters == null || parameters.isEmpty()) {
            return null;
        }
        Map<String, String> sortedParams = new TreeMap<>((K1, K2) -> K1.compareTo(K2));
        sortedParams.putAll(parameters);
        return sortedParams;
    }


    /**
     * Calling digest() with no input completes and resets the digest, discarding any earlier
     * update.
     */
    public void resetDigest() {
        if (this.digest != null) this.digest.digest();
    }


    /**
     * 根据param-map构造请求对象
     *
     * @param paramMap 输入的queryMap
     */
    public RequestBody buildRequestBody(Map<String, String> paramMap) {
        try {
            digest = MessageDigest.getInstance("SHA-1"); // 采用SHA-1计算签名
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // The null placeholder puts sign into the sorted map for the form loop below, while the
        // base-string loop skips it; it also means params is never empty, so sortParams does not
        // return null here. The caller's map is modified.
        paramMap.put("sign", null); // sign占位，签名计算后填入
        Map<String, String> params = sortParams(paramMap);

        StringBuilder baseStringBuilder = new StringBuilder();  //排好序的签名源串
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values, including the sign placeholder, are left out of the signed string.
            if (entry.getValue() == null) {
                continue;
            }
            if (first) {
                first = false;
                // Base64.DEFAULT ends its output with a newline, which trim strips. Example:
                // {b:"x", a:"y"} sorts to a then b and yields "a=eQ==&b=eA==" before the key is
                // appended.
                baseStringBuilder.append(entry.getKey())
                        .append("=").append(Base64.encodeToString(entry.getValue().getBytes(), Base64.DEFAULT).trim());
            } else {
                // Trims the text built so far before each new pair is appended.
                baseStringBuilder = new StringBuilder(baseStringBuilder.toString().trim());
                baseStringBuilder.append("&")
                        .append(entry.getKey())
                        .append("=").append(Base64.encodeToString(entry.getValue().getBytes(), Base64.DEFAULT).trim());
            }
        }


        baseStringBuilder.append("&")       // 最后拼接上秘钥
                .append("key")
                .append("=")
                .append(signKey);


        // Base64.DEFAULT also breaks long output every 76 characters; removing the newlines joins
        // those lines.
        StringBuilder secretKey = new StringBuilder(baseStringBuilder.toString().replace("\n", ""));
        secretKey = new StringBuilder(secretKey.toString().replace("\\s", ""));
        secretKey = new StringBuilder(secretKey.toString().replace("&sign=", ""));

        resetDigest();

        digest.update(secretKey.toString().getBytes());

        FormBody.Builder builder = new FormBody.Builder();
        // Form fields carry the raw values, not Base64, and null values become empty strings; a
        // parameter named "key" is signed but not sent.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue() == null ? "" : entry.getValue();

            if (key.equals("sign")) {
                // Only one entry can be named sign, so the digest is taken exactly once.
                value = toHex(digest.digest());
            } else if (key.equals("key")) {
                continue;
            }

            builder.add(key, value);
            Log.e("DEF默认请求参数：", "key:" + key + "--value:" + value);
        }
        return builder.build();
    }

}
