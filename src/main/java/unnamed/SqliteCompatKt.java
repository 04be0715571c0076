/*
 * Two static helpers over a SupportSQLiteDatabase: one always reports write-ahead logging as off,
 * and the other always throws UnsupportedOperationException.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqliteCompatKt {
    public static boolean isWriteAheadLogging(SupportSQLiteDatabase supportSQLiteDatabase) {
        return false;
    }

    public static void execSql(SupportSQLiteDatabase supportSQLiteDatabase, String sql, Object[] objectArray) {
        throw new UnsupportedOperationException();
    }
}
