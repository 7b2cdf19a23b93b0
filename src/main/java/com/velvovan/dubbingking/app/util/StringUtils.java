/*
 * Treats null, the empty string and the literal text "null" as empty; a string of spaces counts as
 * non-empty.
 */
package com.velvovan.dubbingking.app.util;

public class StringUtils {

    /**
     * @desc
     * 字符串判空
     */
    public static boolean isEmptyString(String string) {
        return string == null
                || "".equals(string)
                || "null".equals(string)
                || string.length() == 0;
    }

}
