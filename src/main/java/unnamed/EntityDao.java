/*
 * Maps entities to rows. Inserts bind an entity to a shared statement, and queries read rows
 * through the identity scope, which hands back the cached object for a key already loaded.
 * Subclasses supply the column binding and reading and the key.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated DAOs: binds an entity to its table's insert statement and reads entities
 * back from a cursor, through the identity scope when the config has one.
 */
public abstract class EntityDao<T, K> {
    public final DaoConfig config;
    public final DatabaseWrapper db;
    public final AbstractDaoSession session;
    /**
     * Null when the config has no identity scope. Every path then reads and writes rows without
     * caching.
     */
    public final MemoryCache<K, T> identityScope;

    @SuppressWarnings("unchecked")
    public EntityDao(DaoConfig config, AbstractDaoSession session) {
        this.config = config;
        this.db = config.db;
        this.session = session;
        // Unchecked cast: the config's scope is assumed to use this DAO's key and entity types.
        this.identityScope = (MemoryCache<K, T>) config.identityScope;
    }

    public long insert(T entity) {
        return executeInsert(entity, config.statements.getInsertStatement());
    }

    public long insertOrReplace(T entity) {
        return executeInsert(entity, config.statements.getInsertOrReplaceStatement());
    }

    public long executeInsert(T entity, SqlStatement stmt) {
        long rowId;
        // The statement is shared, so binding and executing are locked together to keep two
        // threads' values from mixing.
        synchronized (stmt) {
            bindValues(stmt, entity);
            rowId = stmt.executeInsert();
        }
        if (identityScope != null) {
            // After the insert the entity is cached under its key, so a later query for that row
            // returns this same object.
            identityScope.put(getKey(entity), entity);
        }
        return rowId;
    }

    /**
     * Entities of the rows that where (e.g. "WHERE T.\"DATE\" = ?") selects, the table's alias being T.
     */
    public List<T> queryRaw(String where, String... selectionArg) {
        // The generated select uses alias T, and the caller's text is appended as-is. It must
        // refer to columns as T."NAME" and supply one argument per placeholder.
        Cursor cursor = db.rawQuery(SqlUtils.buildSelect(config.tablename, "T", config.allColumns, false) + where, selectionArg);
        List<T> list = new ArrayList<>();
        if (identityScope != null) {
            // The scope stays locked while rows are read, so checking the cache and storing into
            // it happen as one step. The row count is passed to trim first.
            identityScope.lock();
            identityScope.trim(cursor.getCount());
        }
        try {
            while (cursor.moveToNext()) {
                list.add(loadCurrent(cursor));
            }
        } finally {
            // Unlocks and closes the cursor even when reading a row throws.
            if (identityScope != null) {
                identityScope.unlock();
            }
            cursor.close();
        }
        return list;
    }

    public T loadCurrent(Cursor cursor) {
        if (identityScope == null) {
            return readEntity(cursor, 0);
        }
        K key = readKey(cursor, 0);
        // If key 5 is already cached, that object is returned and the row's other columns are not
        // read. A miss reads the row and caches it.
        T entity = identityScope.load(key);
        if (entity == null) {
            entity = readEntity(cursor, 0);
            identityScope.store(key, entity);
        }
        return entity;
    }

    /**
     * Reads an entity from the cursor's current row, starting at column offset.
     */
    public abstract T readEntity(Cursor cursor, int offset);

    public abstract K readKey(Cursor cursor, int offset);

    /**
     * Must fill the statement's parameters in the order the insert statement lists its columns.
     */
    public abstract void bindValues(SqlStatement stmt, T entity);

    public abstract K getKey(T entity);
}
