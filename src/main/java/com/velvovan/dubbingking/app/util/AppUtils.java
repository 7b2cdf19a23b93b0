/*
 * Static helpers for the app: request signing and nonces, device and package lookups, clipboard
 * copy, id and random-string generation, simple JSON building, null and blank checks, and an mm:ss
 * formatter. The methods keep no shared state and can be called in any order. The blank checks are
 * reused inside the class, so copyToClipboard rejects exactly the inputs that isBlankOrNull
 * accepts. Signing and nonce creation both hand the digest to HashUtils.
 */
package com.velvovan.dubbingking.app.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.jess.arms.utils.LogUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.security.SecureRandom;

import org.apache.http.NameValuePair;

public class AppUtils {


    /**
     * 复制到粘贴板并提醒用户
     */
    public static boolean copyToClipboard(Context context, String data) {
        // Blank text and the literal "null" are not copied and return false. The toast is shown
        // only when the text is copied.
        if (isBlankOrNull(data)) {
            return false;
        } else {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Stores the text as plain text in the system clipboard, replacing whatever was there.
            clipboardManager.setText(data);
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            return true;
        }
    }


    /**
     * 生成sign签名
     */
    public static String buildSign(List<NameValuePair> parameters) {
        // Pairs are joined in list order as name=value&, and the key entry is added last. For
        // example, (a,1),(b,2) gives "a=1&b=2&key=...". Nothing sorts the pairs, so the signature
        // depends on the order the caller supplies.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parameters.size(); ++i) {
            sb.append(parameters.get(i).getName()).append('=').append(parameters.get(i).getValue()).append('&');
        }
        sb.append("key=").append("YOUR_APP_SIGN_KEY");
        // 日志中不输出签名密钥
        LogUtils.debugInfo("app签名", "genAppSign: " + sb.substring(0, sb.lastIndexOf("key=")));
        // getBytes uses the platform default charset, and the digest text is upper-cased before it
        // is logged and returned.
        String appSign = HashUtils.hash(sb.toString().getBytes()).toUpperCase();
        LogUtils.debugInfo("app签名", appSign);
        return appSign;
    }


    /**
     * 对一个随机数取摘要
     */
    public static String createNonce() {
        // Each call creates a new SecureRandom, and the nonce is the digest of the random long's
        // decimal text, minus sign included when the long is negative.
        SecureRandom random = new SecureRandom();
        return HashUtils.hash(String.valueOf(random.nextLong()).getBytes());
    }

    /**
     * 获取秒数
     */
    public static long currentTimeSeconds() {
        // Integer division truncates, so 1999 ms gives 1.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 应用程序名称
     */
    public static String getAppName() {
        return "配音王";
    }


    /**
     * Ignores context and returns the same fixed label as getAppName.
     */
    public static String getAppLabel(Context context) {
        return "配音王";
    }



    /**
     * 获取设备商牌
     */
    public static String getDeviceBrand(Context context) {
        // Build.BRAND is a static build value, and context is not used.
        return Build.BRAND;
    }


    /**
     * 获取uuid
     */
    public static String getDeviceId(Context context) {
        // When reading ANDROID_ID throws SecurityException, the method returns this empty string.
        String androidId = "";
        try {

            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return androidId;
    }


    /**
     * 将String[]字符串转换json格式返回
     */
    public static String buildJson(String[] keys,String[] values) {

        // Builds a flat object of quoted values: keys {"a","b"} with values {"1","2"} give
        // {"a":"1","b":"2"}. Keys and values are written between quotes exactly as given. The loop
        // runs over values.length, so keys needs at least that many entries.
        StringBuilder builder = new StringBuilder("{\"");
        for (int j = 0; j < values.length; j++) {
            builder.append(keys[j] + "\"");
            builder.append(":\"");
            builder.append(values[j] + "\"");
            if (j < values.length - 1) {       //最后一个json末尾不带,
                builder.append(",\"");
            }
        }
        builder.append("}");
        String json = builder.toString();
        return json;
    }

    /**
     * Builds a 19-character id: a 14-digit local-time stamp followed by the first five characters
     * of a formatted random int. %05d pads small numbers, so 42 gives "00042", but leaves large
     * ones long, so 1234567890 is cut to "12345". A negative value keeps its minus sign.
     */
    public static String generateId() {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        String newId = timeStamp + String.format(Locale.US, "%05d", new Random().nextInt());
        return newId.substring(0, 19);
    }

    /**
     * Each position picks one of three kinds with equal chance: an uppercase letter (codes 65 to
     * 90), a lowercase letter (97 to 122) or a digit from 0 to 9. A length of zero or less returns
     * the empty string.
     */
    public static String randomString(int length) {
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < length; i++) {
            int type = random.nextInt(3);
            switch (type) {
                case 0:
                    //先得到大写或者小写的字母
                    String ans = String.valueOf((char) Math.round(Math.random() * 25 + 65));
                    buffer.append(ans);
                    break;
                case 1:
                    type = 97;
                    ans = String.valueOf((char) Math.round(Math.random() * 25 + type));
                    buffer.append(ans);
                    break;
                case 2:
                    Random rand = new Random();
                    ans = String.valueOf(rand.nextInt(10));
                    buffer.append(ans);
                    break;
            }
        }
        return buffer.toString();
    }


    /**
     * 获取App版本号
     */
    public static String getVersionName(Context context) {
        // Looks up this app's own package to read its version name.
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }


    public static boolean isNotNull(Object con) {
        return !isNull(con);
    }

    public static boolean isNotBlank(String con) {
        return !isBlank(con);
    }

    public static boolean isNotEmptyOrNull(String con) {
        return !isBlankOrNull(con);
    }

    public static boolean isNotEmpty(Collection<?> con) {
        return !isEmptyCollection(con);
    }

    public static boolean isNull(Object con) {
        return null == con;
    }


    public static boolean isBlank(String con) {
        // Whitespace-only text counts as blank, because trim removes leading and trailing
        // characters up to space.
        return null == con || "".equals(con.trim());
    }

    public static boolean isBlankOrNull(String con) {
        // Also treats the four-letter text "null", such as String.valueOf gives for a null
        // reference, as empty.
        return isBlank(con) || "null".equals(con);
    }

    public static boolean isEmptyCollection(Collection<?> con) {
        // The short-circuit means isEmpty is called only on a non-null collection.
        return isNull(con) || con.isEmpty();
    }


    /**
     * 格式化时间
     */
    public static String formatTime(int duration) {
        // The millisecond count is formatted as a time of day, so minutes wrap at 60: 3725000
        // gives "02:05". GMT is used so the device's time zone offset does not shift the minutes.
        DateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            // Date(duration) is the epoch plus duration milliseconds, so a negative value formats
            // as a time before midnight: -1000 gives "59:59".
            return format.format(new Date(duration));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 出错时返回默认值
        return "00:00";
    }
}
