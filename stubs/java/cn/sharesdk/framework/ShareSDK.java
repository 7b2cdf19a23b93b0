// Stand-in for ShareSDK (cn.sharesdk.framework): hands out one Platform per name.
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }

    /** The activity a platform's sign-in page would open over; no such page opens here. */
    public static void setActivity(Activity activity) {
    }
}
