/*
 * Base for a data-access object that keeps its entity dao, table name, column names and an
 * identity scope built from that dao, and records the thread that constructed it;
 * assertOwnerThread throws DaoException when called from any other thread.
 */
package unnamed;

import org.greenrobot.greendao.DaoException;

public abstract class AbstractDao<T> {

    public final EntityDao<T, ?> dao;
    public final String tableName;
    public final String[] columnNames;
    public final Thread ownerThread;
    public final IdentityScope<T> identityScope;

    public AbstractDao(EntityDao<T, ?> dao, String tableName, String[] columnNames) {
        this.dao = dao;
        identityScope = new IdentityScope<>(dao);
        this.tableName = tableName;
        this.columnNames = columnNames;
        ownerThread = Thread.currentThread();
    }

    /**
     * Keeps length and order, and null entries stay null, so {5, null, "a"} becomes {"5", null,
     * "a"}.
     */
    public static String[] toStringArray(Object[] objects) {
        int length = objects.length;
        String[] strings = new String[length];
        for (int i = 0; i < length; i++) {
            Object object = objects[i];
            if (object != null) {
                strings[i] = object.toString();
            } else {
                strings[i] = null;
            }
        }
        return strings;
    }


    public void assertOwnerThread() {
        if (Thread.currentThread() != ownerThread) {
            throw new DaoException("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
        }
    }
}
