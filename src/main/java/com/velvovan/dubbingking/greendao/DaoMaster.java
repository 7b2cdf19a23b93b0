/*
 * Defines the greenDAO schema at version 8 for five entity DAOs. The constructor registers each
 * DAO class with the base master, newSession builds a DaoSession from that registration, and the
 * static helpers create or drop all five tables. OpenHelper creates every table when the database
 * file is first made, and DevOpenHelper answers a schema upgrade by dropping every table and
 * creating them again, so stored rows are lost.
 */
package com.velvovan.dubbingking.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
/**
 * Raising this number makes an existing database run onUpgrade on its next open; with
 * DevOpenHelper that wipes all five tables.
 */
public static final int SCHEMA_VERSION = 8;

/**
 * ifNotExists lets callers skip tables that already exist; onCreate passes false because a freshly
 * created file has no tables yet.
 */
public static void createAllTables(Database db, boolean ifNotExists) {
MoreZhuBoDao.createTable(db, ifNotExists);
OneHeChenDao.createTable(db, ifNotExists);
caogaoDao.createTable(db, ifNotExists);
danDao.createTable(db, ifNotExists);
duoDao.createTable(db, ifNotExists);
}

/**
 * Drops in the same order as creation; onUpgrade passes true so a missing table does not stop the
 * remaining drops.
 */
public static void dropAllTables(Database db, boolean ifExists) {
MoreZhuBoDao.dropTable(db, ifExists);
OneHeChenDao.dropTable(db, ifExists);
caogaoDao.dropTable(db, ifExists);
danDao.dropTable(db, ifExists);
duoDao.dropTable(db, ifExists);
}

/**
 * Opens its own helper and database, separate from the ones DaoManager caches in its static
 * fields.
 */
public static DaoSession newDevSession(Context context, String name) {
Database db = new DevOpenHelper(context, name).getWritableDb();
return new DaoMaster(db).newSession();
}

public static abstract class OpenHelper extends DatabaseOpenHelper {

public OpenHelper(Context context, String name) {
super(context, name, SCHEMA_VERSION);
}

public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
super(context, name, factory, SCHEMA_VERSION);
}

@Override
public void onCreate(Database db) {
Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
createAllTables(db, false);
}
}

/** Drops all tables on upgrade. */
public static class DevOpenHelper extends OpenHelper {
public DevOpenHelper(Context context, String name) {
super(context, name);
}

public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
super(context, name, factory);
}

@Override
public void onUpgrade(Database db, int oldVersion, int newVersion) {
Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
// Tables must be dropped before onCreate rebuilds them, because onCreate creates with ifNotExists
// false and would fail on tables still present.
dropAllTables(db, true);
onCreate(db);
}
}

public DaoMaster(SQLiteDatabase db) {
this(new StandardDatabase(db));
}

/**
 * Each DAO class must be registered here, since DaoSession looks up its config in daoConfigMap by
 * class and fails on a missing entry.
 */
public DaoMaster(Database db) {
super(db, SCHEMA_VERSION);
registerDaoClass(MoreZhuBoDao.class);
registerDaoClass(OneHeChenDao.class);
registerDaoClass(caogaoDao.class);
registerDaoClass(danDao.class);
registerDaoClass(duoDao.class);
}

@Override
public DaoSession newSession() {
// Session scope keeps one cached entity object per key inside the returned session.
return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
}

@Override
public DaoSession newSession(IdentityScopeType type) {
return new DaoSession(db, type, daoConfigMap);
}

}
