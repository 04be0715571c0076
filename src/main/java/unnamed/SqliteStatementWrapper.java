/*
 * Adapts an Android SQLiteStatement to the SqlStatement interface by forwarding each call
 * unchanged, and getStatement exposes the wrapped object itself.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public class SqliteStatementWrapper implements SqlStatement {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public Object getStatement() {
        return statement;
    }

    @Override
    public void bindLong(int index, long value) {
        // SQLite parameter indices start at 1, not 0.
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        // Closing releases the wrapped statement, so it must not be used afterwards.
        statement.close();
    }
}
