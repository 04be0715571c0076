/*
 * Ties one database wrapper to a map from entity class to its DAO; registering the same class
 * twice replaces the earlier DAO.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AbstractDaoSession {
    public final DatabaseWrapper db;
    public final Map<Class<?>, EntityDao<?, ?>> entityToDao = new HashMap<>();

    public AbstractDaoSession(DatabaseWrapper db) {
        this.db = db;
    }

    public <T> void registerDao(Class<T> entityClass, EntityDao<T, ?> dao) {
        entityToDao.put(entityClass, dao);
    }
}
