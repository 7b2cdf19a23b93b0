/*
 * Static wrappers over the DAO session from DaoManager that turn each delete, save and load into a
 * boolean or nullable result instead of an exception. Every method is static synchronized on
 * DbUtils, so calls through this class run one at a time. Exceptions are printed and reported as
 * false or null.
 */
package com.velvovan.dubbingking.app.util;

import com.velvovan.dubbingking.greendao.DaoManager;

import java.util.List;

public class DbUtils {

    public static synchronized <T> boolean deleteEntity(T t) {
        boolean isSuccess = false;
        // A null entity is skipped and reported as false; true means delete returned without
        // throwing.
        if (t != null) {
            try {
                DaoManager.getInstance().getDaoSession().delete(t);
                isSuccess = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    public static synchronized <T> boolean deleteAll2(Class<T> tClass) {
        boolean isSuccess = false;
        if (tClass != null) {
            try {
                DaoManager.getInstance().getDaoSession().deleteAll(tClass);
                isSuccess = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    public static synchronized <T> boolean saveEntity(T t) {
        boolean isSuccess = false;
        if (t != null) {
            try {
                // insertOrReplace returns the row id; -1 counts as failure, and any other id
                // counts as success.
                long id = DaoManager.getInstance().getDaoSession().insertOrReplace(t);
                isSuccess = id != -1;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    public static synchronized <T> boolean saveEntityList(Class tClass, List<T> tList) {
        boolean isSuccess = false;
        if (tClass != null && tList != null) {
            try {
                // An empty list writes nothing and returns false, the same as a null list or
                // class.
                if (!tList.isEmpty()) {
                    // The DAO is looked up by entity class, and the whole list is written in one
                    // transaction by insertOrReplaceInTx.
                    DaoManager.getInstance().getDaoSession().getDao(tClass).insertOrReplaceInTx(tList);
                    isSuccess = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    public static synchronized <T> List<T> loadAll2(Class<T> tClass) {
        // Returns null, not an empty list, when the class is null or the load throws, so callers
        // must check for null.
        List<T> ts = null;
        if (tClass != null) {
            try {
                ts = DaoManager.getInstance().getDaoSession().loadAll(tClass);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ts;
    }
}
