/*
 * Bundles one DAO per entity over a shared database. The constructor clones each registered
 * DaoConfig from DaoMaster, gives the clone its own identity scope of the requested type, builds
 * the DAO on it and registers that DAO under its entity class. clear empties every cache, and the
 * getters hand out the same DAO instances for the whole lifetime of the session.
 */
package com.velvovan.dubbingking.greendao;

import com.velvovan.dubbingking.greendao.classgreendao.MoreZhuBo;
import com.velvovan.dubbingking.greendao.classgreendao.OneHeChen;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.caogao;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.dan;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.duo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Cloned per session, so each session's entity cache stays separate from other sessions built
     * from the same master.
     */
    private final DaoConfig moreZhuBoDaoConfig;
    private final DaoConfig oneHeChenDaoConfig;
    private final DaoConfig draftDaoConfig;
    private final DaoConfig singleDubbingItemDaoConfig;
    private final DaoConfig multiDubbingItemDaoConfig;

    private final MoreZhuBoDao moreZhuBoDao;
    private final OneHeChenDao oneHeChenDao;
    private final caogaoDao draftDao;
    private final danDao singleDubbingItemDao;
    private final duoDao multiDubbingItemDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a DAO class DaoMaster never registered, and the clone call then
        // throws NullPointerException.
        moreZhuBoDaoConfig = daoConfigMap.get(MoreZhuBoDao.class).clone();
        moreZhuBoDaoConfig.initIdentityScope(type);

        oneHeChenDaoConfig = daoConfigMap.get(OneHeChenDao.class).clone();
        oneHeChenDaoConfig.initIdentityScope(type);

        draftDaoConfig = daoConfigMap.get(caogaoDao.class).clone();
        draftDaoConfig.initIdentityScope(type);

        singleDubbingItemDaoConfig = daoConfigMap.get(danDao.class).clone();
        singleDubbingItemDaoConfig.initIdentityScope(type);

        multiDubbingItemDaoConfig = daoConfigMap.get(duoDao.class).clone();
        multiDubbingItemDaoConfig.initIdentityScope(type);

        // Each DAO is built on its own cloned config and keeps this session as its owner.
        moreZhuBoDao = new MoreZhuBoDao(moreZhuBoDaoConfig, this);
        oneHeChenDao = new OneHeChenDao(oneHeChenDaoConfig, this);
        draftDao = new caogaoDao(draftDaoConfig, this);
        singleDubbingItemDao = new danDao(singleDubbingItemDaoConfig, this);
        multiDubbingItemDao = new duoDao(multiDubbingItemDaoConfig, this);

        // Mapping entity classes to DAOs lets the generic AbstractDaoSession methods, such as
        // insert or load, find the right DAO from an entity or its class.
        registerDao(MoreZhuBo.class, moreZhuBoDao);
        registerDao(OneHeChen.class, oneHeChenDao);
        registerDao(caogao.class, draftDao);
        registerDao(dan.class, singleDubbingItemDao);
        registerDao(duo.class, multiDubbingItemDao);
    }

    /**
     * Only empties the cached entity objects; database rows are untouched, and
     * DaoManager.closeDaoSession calls this before dropping the session.
     */
    public void clear() {
        moreZhuBoDaoConfig.clearIdentityScope();
        oneHeChenDaoConfig.clearIdentityScope();
        draftDaoConfig.clearIdentityScope();
        singleDubbingItemDaoConfig.clearIdentityScope();
        multiDubbingItemDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call for the lifetime of this session.
     */
    public caogaoDao getCaogaoDao() {
        return draftDao;
    }

    public danDao getDanDao() {
        return singleDubbingItemDao;
    }

    public duoDao getDuoDao() {
        return multiDubbingItemDao;
    }

    public MoreZhuBoDao getMoreZhuBoDao() {
        return moreZhuBoDao;
    }

    public OneHeChenDao getOneHeChenDao() {
        return oneHeChenDao;
    }

}
