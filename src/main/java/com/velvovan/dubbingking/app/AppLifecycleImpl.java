/*
 * Runs at application start through the framework's AppLifecycles hook. It initialises BaseUtils,
 * stores the application context in a static field, pre-initialises Umeng and opens the GreenDao
 * database. Then, depending on a stored boolean, it initialises the Menta, Pangolin, Bugly, Umeng,
 * RxFFmpeg and Mob SDKs. attachBaseContext and onTerminate do nothing.
 */
package com.velvovan.dubbingking.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.quadalio.ttslibrary.BaseUtils;
import com.jess.arms.base.delegate.AppLifecycles;
import com.mob.MobSDK;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.velvovan.dubbingking.app.util.PrefsStore;
import com.velvovan.dubbingking.greendao.DaoManager;
import com.velvovan.menta.MentaManager;
import com.velvovan.menta.config.MentaConfig;
import com.velvovan.pangolin.config.PangoLin;
import com.velvovan.pangolin.manager.PangolinManager;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * 应用启动时初始化数据库和各第三方 SDK
 */
public class AppLifecycleImpl implements AppLifecycles {
    // 声明应用程序的上下文

    public static Context application;
    public static boolean debugMode;
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    /**
     * BaseUtils and the static context are set first. The database is opened on every start. The
     * SDK block runs only as the preference read below decides.
     */
    @Override
    public void onCreate(@NonNull Application application) {
        BaseUtils.init(application);
        AppLifecycleImpl.application = application;
        // Opens the preference store named isFalseOpen and reads the key of the same name. The
        // default passed to getBoolean2 is true, so on a launch with nothing stored, b is true and
        // the SDK block below is skipped.
        PrefsStore prefsStore = new PrefsStore(application,"isFalseOpen");
        boolean b = prefsStore.getBoolean2("isFalseOpen",true);
        // preInit runs on every start whatever the stored flag is. The full UMConfigure.init
        // happens only inside the block below.
        UMConfigure.preInit(application, "YOUR_UMENG_APP_KEY", "Umeng");
        // Unlike the SDKs, the database is opened whether or not the flag is set.
        initGreenDao(application);
        // 仅当 isFalseOpen 为 false 时初始化第三方 SDK
        if(!b){
            /**
             * 门遁SDK
             */
            MentaManager.init(application,
                    new MentaConfig("YOUR_MENTA_APP_ID", "YOUR_MENTA_APP_KEY", "YOUR_MENTA_SLOT_ID_1", "YOUR_MENTA_SLOT_ID_2", "YOUR_MENTA_SLOT_ID_3"));
            /**
             * 穿山甲SDK
             */
            PangolinManager.init(application,
                    new PangoLin("配音王", "YOUR_PANGOLIN_APP_ID", "", "YOUR_PANGOLIN_SLOT_ID", ""));
            /**
             * 腾讯 Bugly 崩溃上报
             */
            CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);
            /**
             * 事件统计umeng
             */
            UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
            // RxFFmpeg debug output is switched on here unconditionally, within the flag-guarded
            // block.
            RxFFmpegInvoke.getInstance().setDebug(true);
            MobSDK.init(application);
            // Reports the privacy-policy grant to MobSDK as accepted, right after MobSDK.init.
            MobSDK.submitPolicyGrantResult(true);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {


    }

    /**
     * 初始化GreenDao数据库
     *
     * @param application
     */
    private void initGreenDao(Context application) {
        // 初始化数据库
        DaoManager.getInstance().init(application);
    }
}
