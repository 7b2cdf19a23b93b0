/*
 * Holds one process-wide greenDAO database for the app. init stores a Context, getDaoSession opens
 * the database through getDaoMaster on first use and caches a session, and closeConnection closes
 * the helper and discards both. The master, helper and session live in static fields, so every
 * caller of getInstance shares them, and after a close the next get reopens them lazily.
 */
package com.velvovan.dubbingking.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velvovan.dubbingking.app.AppConfig;

import org.greenrobot.greendao.query.QueryBuilder;

public class DaoManager {
    private static final String TAG = "DaoManager";
    /**
     * Changing this name makes the app open a different database file, leaving rows in the old
     * file behind.
     */
    private static final String DB_NAME = "greendaodubbingking_22.db";

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static volatile DaoManager manager = new DaoManager();
    private static DaoMaster sDaoMaster;
    private static DaoMaster.DevOpenHelper sHelper;
    private static DaoSession sDaoSession;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private SQLiteDatabase db;
    private DaoMaster.DevOpenHelper mHelper;
    private Context context;

    public DaoManager() {
        setDebug();
    }

    public static DaoManager getInstance() {
        return manager;
    }

    //设置greenDao
    public void init(Context context) {
        this.context = context;
    }

    /**
     * Closes the database first, then empties the session's identity caches and drops it, so the
     * next getDaoSession reopens both.
     */
    public void closeConnection() {
        closeHelper();
        closeDaoSession();
    }

    public void closeHelper() {
        SQLiteOpenHelper helper = sHelper;
        if (helper != null) {
            helper.close();
            sHelper = null;
            sDaoMaster = null;
        }
    }

    public void closeDaoSession() {
        if (sDaoSession != null) {
            sDaoSession.clear();
            sDaoSession = null;
        }
    }

    public void setDebug() {
        // Turns on greenDAO's SQL and argument logging only when AppConfig.DEBUG is set; the
        // constructor calls this once.
        if (AppConfig.DEBUG) {
            QueryBuilder.LOG_SQL = true; // 日志SQL执行语句
            QueryBuilder.LOG_VALUES = true; // 日志SQL执行参数
        }
    }

    public DaoMaster getDaoMaster() {
        // Opened once and cached; after closeConnection the next call opens the database again.
        if (sDaoMaster == null) {
            // DevOpenHelper drops and recreates every table when the stored schema version is
            // older than DaoMaster.SCHEMA_VERSION.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
            sHelper = helper;
            sDaoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return sDaoMaster;
    }

    public DaoSession getDaoSession() {
        // Opens the database on first use; later calls return the same session until
        // closeDaoSession or closeConnection clears it.
        if (sDaoSession == null) {
            if (sDaoMaster == null) {
                sDaoMaster = getDaoMaster();
            }
            sDaoSession = sDaoMaster.newSession();
        }
        return sDaoSession;
    }

}
