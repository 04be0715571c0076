/*
 * greenDAO session that builds and registers the DAOs for Beverage and DrinkSummary, each from its
 * own copy of the template DaoConfig in the given map.
 */
package unnamed;

import com.book.drinkcounter.bean.DrinkBeanDao;
import com.book.drinkcounter.bean.DrinkSummaryDao;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DrinkDaoSession extends AbstractDaoSession {
    public final DrinkBeanDao drinkBeanDao;
    public final DaoConfig drinkBeanDaoConfig;
    public final DrinkSummaryDao drinkSummaryDao;
    public final DaoConfig drinkSummaryDaoConfig;

    public DrinkDaoSession(DatabaseWrapper daoConfig, IdentityScopeType identityScopeType, Map<Class<? extends EntityDao<?, ?>>, DaoConfig> map) {
        super(daoConfig);
        // Cloning gives this session its own config and identity scope instead of changing the
        // map's template; the map must hold both DAO classes, or map.get returns null and this
        // throws.
        this.drinkBeanDaoConfig = map.get(DrinkBeanDao.class).clone();
        this.drinkBeanDaoConfig.initIdentityScope(identityScopeType);
        this.drinkSummaryDaoConfig = map.get(DrinkSummaryDao.class).clone();
        this.drinkSummaryDaoConfig.initIdentityScope(identityScopeType);
        // Configs are prepared first because each DAO is built from its config and this session.
        this.drinkBeanDao = new DrinkBeanDao(this.drinkBeanDaoConfig, this);
        this.drinkSummaryDao = new DrinkSummaryDao(this.drinkSummaryDaoConfig, this);
        // Maps each entity class to its DAO in the base session.
        registerDao(Beverage.class, this.drinkBeanDao);
        registerDao(DrinkSummary.class, this.drinkSummaryDao);
    }

    public DrinkSummaryDao getDrinkSummaryDao() {
        return this.drinkSummaryDao;
    }

    public DrinkBeanDao getDrinkBeanDao() {
        return this.drinkBeanDao;
    }
}
