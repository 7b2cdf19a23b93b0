/*
 * Named accessors for stored user and app values. The alitoken pair goes through DataHelper. Every
 * other value lives in its own PrefsStore file whose name equals its key, so each getter and its
 * setter share one name. Getters return a fixed default when nothing is stored.
 */
package com.velvovan.dubbingking.app.util;

import android.content.Context;

import com.jess.arms.utils.DataHelper;

public class UserPrefs {
    public static String getAliToken(Context context) {
        return DataHelper.getStringSF(context, "alitoken");
    }

    public static int getAliTokenTime(Context context) {
        return DataHelper.getIntergerSF(context, "alitokentime");
    }

    public static boolean isNotRemind(Context context) {
        // Defaults to false until setNotRemind stores a value.
        return new PrefsStore(context, "BuZaiTiShi").getBoolean2("BuZaiTiShi", false);
    }

    public static int getFreeCount(Context context) {
        // Both free counters default to 0, and the privacy dialog sets them to 1 when it is
        // accepted.
        return new PrefsStore(context, "MianFeiCi").getInt2("MianFeiCi", 0);
    }

    public static int getFreeMergeCount(Context context) {
        return new PrefsStore(context, "MianHeChen").getInt2("MianHeChen", 0);
    }

    public static String getNickname(Context context) {
        // Nickname, icon and username share the same default text, so an unset value reads the
        // same for all three.
        return new PrefsStore(context, "nickname").getString2("nickname", "未登录");
    }

    public static boolean isLogin(Context context) {
        return new PrefsStore(context, "isLogin").getBoolean2("isLogin", false);
    }

    public static String getUserIcon(Context context) {
        return new PrefsStore(context, "userIcon").getString2("userIcon", "未登录");
    }

    public static String getUsername(Context context) {
        return new PrefsStore(context, "username").getString2("username", "未登录");
    }

    public static String getYouzi(Context context) {
        // Defaults to the text "null", which StringUtils.isEmptyString treats as empty.
        return new PrefsStore(context, "YouZi").getString2("YouZi", "null");
    }

    public static void setAliToken(Context context, String value) {
        DataHelper.setStringSF(context, "alitoken", value);
    }

    public static void setAliTokenTime(Context context, int value) {
        DataHelper.setIntergerSF(context, "alitokentime", value);
    }

    public static void setNotRemind(Context context, boolean value) {
        // Setters write through PrefsStore's commit, so the value is on disk when the setter
        // returns.
        new PrefsStore(context, "BuZaiTiShi").putBoolean2("BuZaiTiShi", value);
    }

    public static void setFreeCount(Context context, int value) {
        new PrefsStore(context, "MianFeiCi").putInt2("MianFeiCi", value);
    }

    public static void setFreeMergeCount(Context context, int value) {
        new PrefsStore(context, "MianHeChen").putInt2("MianHeChen", value);
    }

    public static void setNickname(Context context, String value) {
        new PrefsStore(context, "nickname").putString2("nickname", value);
    }

    public static void setUserIcon(Context context, String value) {
        new PrefsStore(context, "userIcon").putString2("userIcon", value);
    }

    public static void setUsername(Context context, String value) {
        new PrefsStore(context, "username").putString2("username", value);
    }

    public static void setYouzi(Context context, String value) {
        new PrefsStore(context, "YouZi").putString2("YouZi", value);
    }
}
