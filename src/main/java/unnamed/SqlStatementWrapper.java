/*
 * Adapts an SQLCipher SQLiteStatement to the SqlStatement interface by forwarding each bind,
 * clear, insert and close call to the wrapped statement. The raw statement is also exposed through
 * getStatement.
 */
package unnamed;

import net.sqlcipher.database.SQLiteStatement;

public class SqlStatementWrapper implements SqlStatement {
    public final SQLiteStatement statement;

    public SqlStatementWrapper(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void bindDouble(int index, double value) {
        SQLiteStatement sqliteStatement = this.statement;
        sqliteStatement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        SQLiteStatement sqliteStatement = this.statement;
        sqliteStatement.bindLong(index, value);
    }

    @Override
    public void clearBindings() {
        this.statement.clearBindings();
    }

    /**
     * Closes the wrapped statement itself, so neither this wrapper nor the object from
     * getStatement should be used afterwards.
     */
    @Override
    public void close() {
        this.statement.close();
    }

    @Override
    public long executeInsert() {
        return this.statement.executeInsert();
    }

    @Override
    public Object getStatement() {
        return this.statement;
    }
}
