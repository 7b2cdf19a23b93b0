/*
 * Null-or-whitespace check, the same test as AppUtils.isBlank.
 */
package com.velvovan.dubbingking.app.util;

public class TextUtil {

    /**
     * 传入的字符串是否为空
     */
    public static boolean isBlank(String con) {
        return null == con || "".equals(con.trim());
    }

}
