package com.velvovan.dubbingking.app.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @desc
 * list集合 转为字符串， 然后再转为集合
 * <p>
 * eg :
 * <p>
 * List<String> list = new ArrayList<String>();
 * list.add("haha");
 * list.add("xixi");
 * list.add("heihei");
 * <p>
 * System.out.println("未转化前的list" + list);
 * String str = ListStringUtils.listToString(list);
 * System.out.println("转化后的字符串" + str);
 */
public class ListStringUtils {

    /**
     * A regular expression for the separator "@^": listToString writes its plain text.
     */
    public static String SEPARATOR = "@\\^"; // 分隔符

    /**
     * Every element, the last included, is followed by the separator, and elements must be non-null. A
     * null or empty list gives "".
     */
    public static String listToString(List<?> list) {
        if (list == null || list.size() == 0) {
            Log.i("ContentValues", "ListToString: 集合为空");
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).toString()).append(SEPARATOR.replace("\\", ""));
        }
        return sb.toString();
    }

    public static List<String> stringToList(String str) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            Log.i("ContentValues", "StringToList: 字符串为空");
            return list;
        }
        // split drops trailing empty pieces.
        Collections.addAll(list, str.split(SEPARATOR));
        return list;
    }


    public static String removeSeparators(String string) {
        return string.replaceAll(SEPARATOR, "");
    }


}
