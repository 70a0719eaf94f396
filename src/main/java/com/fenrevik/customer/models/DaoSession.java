/*
 * Session that owns one DAO each for DateFilter and SearchItem. The constructor takes the shared
 * per-DAO configs, clones each one and gives it an identity scope of the requested type. It then
 * builds the DAO on that clone and registers it by entity class, so the generic session operations
 * of AbstractDaoSession can route to it. clear empties both identity scopes.
 */
package com.fenrevik.customer.models;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dateFilterDaoConfig;
    private final DaoConfig searchItemDaoConfig;

    private final DateFilterDao dateFilterDao;
    private final SearchItemDao searchItemDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps this session's identity scope separate from the shared config in the
        // map. A map without an entry for the DAO class makes get return null and the clone call
        // throw NullPointerException.
        dateFilterDaoConfig = daoConfigMap.get(DateFilterDao.class).clone();
        dateFilterDaoConfig.initIdentityScope(type);

        searchItemDaoConfig = daoConfigMap.get(SearchItemDao.class).clone();
        searchItemDaoConfig.initIdentityScope(type);

        // Built only after the configs above are initialized, because each DAO reads its config
        // when constructed.
        dateFilterDao = new DateFilterDao(dateFilterDaoConfig, this);
        searchItemDao = new SearchItemDao(searchItemDaoConfig, this);

        // Maps the entity class to its DAO, so session-level calls given a DateFilter or
        // SearchItem find the matching DAO.
        registerDao(DateFilter.class, dateFilterDao);
        registerDao(SearchItem.class, searchItemDao);
    }
    
    /**
     * Drops cached entity instances, so later loads read fresh rows from the database instead of
     * returning earlier objects.
     */
    public void clear() {
        dateFilterDaoConfig.clearIdentityScope();
        searchItemDaoConfig.clearIdentityScope();
    }

    public DateFilterDao getDateFilterDao() {
        return dateFilterDao;
    }

    public SearchItemDao getSearchItemDao() {
        return searchItemDao;
    }

}
