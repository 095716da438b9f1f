/*
 * Holds the DAOs for one session. The constructor clones the master's NewEntityDao config, so this
 * session's identity cache is separate from other sessions'. It then sets the scope type, builds
 * the DAO and registers it for NewEntity.
 */
package com.prirenia.basictools.gen;

import com.prirenia.basictools.mvp.model.NewEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final NewEntityDao newEntityDao;
    private final DaoConfig newEntityDaoConfig;
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
                DaoConfig>daoConfigMap) {
        super(db);

        // The map entry exists because the DaoMaster constructor registers NewEntityDao; without
        // that registration, get returns null and the clone call throws.
        newEntityDaoConfig = daoConfigMap.get(NewEntityDao.class).clone();
        newEntityDaoConfig.initIdentityScope(type);

        newEntityDao = new NewEntityDao(newEntityDaoConfig, this);

        registerDao(NewEntity.class, newEntityDao);
    }
    
    public void clear() {
        // Empties this session's identity cache, so later loads build new objects instead of
        // returning cached ones.
        newEntityDaoConfig.clearIdentityScope();
    }

    public NewEntityDao getNewEntityDao() {
        return newEntityDao;
    }

}
