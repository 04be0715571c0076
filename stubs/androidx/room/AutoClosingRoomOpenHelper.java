// Stand-in for Room (androidx.room), whose callers here name its members by synthetic
// names that the served jar does not have: the auto-closing database's statements, each run on the
// connection handed to it.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Locale;

public class AutoClosingRoomOpenHelper {

    public static final class AutoClosingSupportSQLiteDatabase {

        public static Object _lambda$execSQL$8(String sql, Object[] bindArgs, SupportSQLiteDatabase db) {
            db.execSQL(sql, bindArgs);
            return null;
        }

        public static Object _lambda$setLocale$10(Locale locale, SupportSQLiteDatabase db) {
            db.setLocale(locale);
            return null;
        }

        public static Object _lambda$setMaxSqlCacheSize$11(int cacheSize, SupportSQLiteDatabase db) {
            db.setMaxSqlCacheSize(cacheSize);
            return null;
        }

        public static Object _lambda$setPageSize$3(long pageSize, SupportSQLiteDatabase db) {
            db.setPageSize(pageSize);
            return null;
        }
    }
}
