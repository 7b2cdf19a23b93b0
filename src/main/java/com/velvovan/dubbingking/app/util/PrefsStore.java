/*
 * Thin wrapper over one private SharedPreferences file named by prefsName, offering typed getters
 * with defaults and setters that write through immediately.
 */
package com.velvovan.dubbingking.app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    private String prefsName;
    private Context context;

    public PrefsStore(Context context, String prefsName) {
        this.prefsName = prefsName;
        this.context = context;
    }

    /**
     * Looked up on every call rather than cached; Android returns the same instance for a given
     * name within a process.
     */
    private SharedPreferences getPrefs() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public boolean getBoolean2(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public int getInt2(String key, int defValue) {
        return getPrefs().getInt(key, defValue);
    }

    public String getString2(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    public void putBoolean2(String key, boolean value) {
        // commit writes to disk synchronously on the calling thread, and its success flag is not
        // returned to the caller.
        getPrefs().edit().putBoolean(key, value).commit();
    }

    public void putInt2(String key, int value) {
        getPrefs().edit().putInt(key, value).commit();
    }

    public void putString2(String key, String value) {
        getPrefs().edit().putString(key, value).commit();
    }
}
