/*
 * Lazily compiles and caches an INSERT and an INSERT OR REPLACE statement for one table and column
 * list, building the SQL with SqlUtils.buildInsert. Each getter compiles outside the lock and
 * publishes the first result under it, so repeated callers share one statement.
 */
package unnamed;

public class SqlInsertStatements {

    public final DatabaseWrapper database;
    public final String[] columns;
    public final String tableName;
    public final String[] values;
    public SqlStatement insertOrReplaceStatement;
    public SqlStatement insertStatement;

    public SqlInsertStatements(DatabaseWrapper database, String tableName, String[] columns, String[] values) {
        this.database = database;
        this.tableName = tableName;
        this.columns = columns;
        this.values = values;
    }

    public SqlStatement getInsertOrReplaceStatement() {
        // Compiling happens before locking, so two threads may both compile. Only the first
        // assignment is kept, and a losing copy is closed, leaving one statement for all callers.
        if (this.insertOrReplaceStatement == null) {
            SqlStatement compileStatement = this.database.compileStatement(SqlUtils.buildInsert("INSERT OR REPLACE INTO ", this.tableName, this.columns));
            synchronized (this) {
                if (this.insertOrReplaceStatement == null) {
                    this.insertOrReplaceStatement = compileStatement;
                }
            }
            if (this.insertOrReplaceStatement != compileStatement) {
                compileStatement.close();
            }
        }
        return this.insertOrReplaceStatement;
    }

    public SqlStatement getInsertStatement() {
        // Same pattern with plain INSERT, so a row that conflicts with a uniqueness constraint
        // fails instead of replacing the existing row.
        if (this.insertStatement == null) {
            SqlStatement compileStatement = this.database.compileStatement(SqlUtils.buildInsert("INSERT INTO ", this.tableName, this.columns));
            synchronized (this) {
                if (this.insertStatement == null) {
                    this.insertStatement = compileStatement;
                }
            }
            if (this.insertStatement != compileStatement) {
                compileStatement.close();
            }
        }
        return this.insertStatement;
    }
}
