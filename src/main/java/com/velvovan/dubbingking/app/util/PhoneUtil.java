/*
 * Checks whether a string is a mobile number using one precompiled regex.
 */
package com.velvovan.dubbingking.app.util;

import java.util.regex.Pattern;

/**
 * 手机号校验。
 */
public class PhoneUtil {

    /** 11 位，1 开头，第二位 3-9 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNumber(String number) {
        // Null returns false, and surrounding spaces are trimmed first, so a number padded with
        // spaces still matches.
        return number != null && MOBILE.matcher(number.trim()).matches();
    }
}
