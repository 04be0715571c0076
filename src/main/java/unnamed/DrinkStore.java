/*
 * Opens or creates the private database "drink.db", makes sure both tables exist, and queries
 * through one greenDAO session. Records are tagged with today's date value and summaries are keyed
 * by day.
 */
package unnamed;

import android.content.Context;

import com.book.drinkcounter.bean.DrinkBeanDao;
import com.book.drinkcounter.bean.DrinkSummaryDao;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 饮用记录和每天汇总的数据库
 */
public class DrinkStore {
    public final DrinkDaoSession session;

    public DrinkStore(Context context) {
        // MODE_PRIVATE keeps the database file readable only by this app.
        DatabaseWrapper db = new SqliteDatabaseWrapper(context.openOrCreateDatabase("drink.db", Context.MODE_PRIVATE, null));
        // Passing true creates the tables only if they are missing, so existing data survives each
        // construction.
        DrinkBeanDao.createTable(db, true);
        DrinkSummaryDao.createTable(db, true);
        // Each DAO gets a config on the same database, and the session looks them up by class.
        Map<Class<? extends EntityDao<?, ?>>, DaoConfig> configs = new HashMap<>();
        configs.put(DrinkBeanDao.class, new DaoConfig(db, DrinkBeanDao.class));
        configs.put(DrinkSummaryDao.class, new DaoConfig(db, DrinkSummaryDao.class));
        // The session identity scope hands back the same object for the same row within this
        // store.
        session = new DrinkDaoSession(db, IdentityScopeType.Session, configs);
    }

    /**
     * 当天的饮用记录
     */
    public List<Beverage> queryRecords() {
        // Matches rows whose DATE equals DateUtils.currentDate(), passed as a bound argument.
        return session.getDrinkBeanDao().queryRaw("WHERE T.\"DATE\" = ?", String.valueOf(DateUtils.currentDate()));
    }

    /**
     * 最近七天（含当天）的汇总
     */
    public List<DrinkSummary> queryHistory() {
        Calendar calendar = Calendar.getInstance();
        // Going back 6 days and including today gives seven days; on the 7th the query starts from
        // the 1st.
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        return session.getDrinkSummaryDao().queryRaw("WHERE T.\"DATE\" >= ? ORDER BY T.\"DATE\"", String.valueOf(DateUtils.dateOf(calendar)));
    }

    /**
     * 记在当天
     */
    public void insertRecord(Beverage record) {
        // Any date already set on the record is overwritten with today's.
        record.date = DateUtils.currentDate();
        session.getDrinkBeanDao().insert(record);
    }

    /**
     * 同一天的汇总替换旧的
     */
    public void saveSummary(DrinkSummary summary) {
        // insertOrReplace writes a new row or replaces the one with the same key.
        session.getDrinkSummaryDao().insertOrReplace(summary);
    }
}
