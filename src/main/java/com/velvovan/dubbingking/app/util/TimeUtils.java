/*
 * Formats the current local date-time and turns millisecond durations into second counts or
 * zero-padded clock strings.
 */
package com.velvovan.dubbingking.app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    public static String currentDateTime() {
        // A new formatter is made on each call and uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return format.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Mode i picks the form. For example, 3725000 ms gives "3725" for mode 1, "62:05" for mode 2
     * (minutes are not capped at 59) and "01:02:05" for mode 3. Any other mode returns the empty
     * string. Division truncates, so 1999 ms counts as 1 second.
     */
    public static String formatDuration (int millis, int i) {
        String duration = "";
        switch (i) {
            // 秒
            case 1:
                duration = millis / 1000 + "";
                break;
            // 分:秒
            case 2:
                int minutes = (millis / 1000) / 60;
                int seconds = (millis / 1000) % 60;
                duration = String.format("%02d:%02d", minutes, seconds);
                break;
            // 时:分:秒
            case 3:
                int hours = (millis / 1000) / 3600;
                int minutes3 = ((millis / 1000) / 60) % 60;
                int seconds3 = (millis / 1000) % 60;
                duration = String.format("%02d:%02d:%02d", hours, minutes3, seconds3);
                break;
        }
        return duration;
    }

}
