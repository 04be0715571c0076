/*
 * Adapts Android's SQLiteDatabase to DatabaseWrapper by passing each call straight to the held
 * database and wrapping compiled statements in SqliteStatementWrapper.
 */
package unnamed;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class SqliteDatabaseWrapper implements DatabaseWrapper {

    public final SQLiteDatabase delegate;

    public SqliteDatabaseWrapper(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    @Override
    public SqlStatement compileStatement(String sql) {
        // Each call compiles a new statement, and the caller owns the wrapper and should close it.
        return new SqliteStatementWrapper(delegate.compileStatement(sql));
    }

    @Override
    public void beginTransaction() {
        // The platform commits only when setTransactionSuccessful runs before endTransaction;
        // otherwise endTransaction rolls back.
        delegate.beginTransaction();
    }

    @Override
    public void endTransaction() {
        delegate.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return delegate.isDbLockedByCurrentThread();
    }

    @Override
    public Cursor rawQuery(String query, String[] selectionArgs) {
        return delegate.rawQuery(query, selectionArgs);
    }

    @Override
    public Object getDelegate() {
        // Hands out the raw SQLiteDatabase for callers that need platform calls.
        return delegate;
    }

    @Override
    public void execSQL(String query) throws SQLException {
        delegate.execSQL(query);
    }
}
