/*
 * Abstracts an SQL database behind statement compilation, transaction control, raw queries and SQL
 * execution, with getDelegate exposing the underlying object.
 */
package unnamed;

import android.database.Cursor;
import android.database.SQLException;

public interface DatabaseWrapper {
    SqlStatement compileStatement(String sql);

    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    boolean isDbLockedByCurrentThread();

    Cursor rawQuery(String query, String[] selectionArgs);

    Object getDelegate();

    void execSQL(String query) throws SQLException;
}
