/*
 * Abstracts a compiled SQL statement so callers need not touch the platform type.
 */
package unnamed;

public interface SqlStatement {
    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    long executeInsert();

    void clearBindings();

    void close();

    Object getStatement();
}
