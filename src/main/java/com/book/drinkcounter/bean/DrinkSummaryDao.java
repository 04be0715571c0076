/*
 * Maps the per-day summary rows between SQLite and DrinkSummary objects, keyed by the date column.
 * createTable makes the six-column table, bindValues fills a statement in column order, readEntity
 * and readKey read a cursor row from a given offset, and getKey gives the date the base class uses
 * to identify an entity. Column positions, bind indexes minus one and cursor offsets must keep the
 * same order.
 */
package com.book.drinkcounter.bean;

import android.database.Cursor;

import org.greenrobot.greendao.Property;

import unnamed.DaoConfig;
import unnamed.DatabaseWrapper;
import unnamed.DrinkDaoSession;
import unnamed.DrinkSummary;
import unnamed.EntityDao;
import unnamed.SqlStatement;

/**
 * DAO for table "DRINK_SUMMARY": one row a day, keyed by its date.
 */
public class DrinkSummaryDao extends EntityDao<DrinkSummary, Long> {

    public static final String TABLENAME = "DRINK_SUMMARY";

    /**
     * Properties of entity DrinkSummary.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes date the primary key, matching PRIMARY KEY in createTable, so a day
         * can have one row only.
         */
        public static final Property Date = new Property(0, long.class, "date", true, "DATE");
        public static final Property Weekday = new Property(1, int.class, "weekday", false, "WEEKDAY");
        public static final Property CreateTime = new Property(2, long.class, "createTime", false, "CREATE_TIME");
        public static final Property UpdateTime = new Property(3, long.class, "updateTime", false, "UPDATE_TIME");
        public static final Property Count = new Property(4, int.class, "count", false, "COUNT");
        public static final Property Volume = new Property(5, int.class, "volume", false, "VOLUME");
    }

    public DrinkSummaryDao(DaoConfig config, DrinkDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(DatabaseWrapper db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // DATE is INTEGER PRIMARY KEY, which in SQLite makes it the rowid alias; inserting a
        // second row with the same date fails on the key.
        db.execSQL("CREATE TABLE " + constraint + "\"DRINK_SUMMARY\" (" + //
                "\"DATE\" INTEGER PRIMARY KEY NOT NULL ," + // 0: date
                "\"WEEKDAY\" INTEGER NOT NULL ," + // 1: weekday
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 2: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 3: updateTime
                "\"COUNT\" INTEGER NOT NULL ," + // 4: count
                "\"VOLUME\" INTEGER NOT NULL );"); // 5: volume
    }

    @Override
    public void bindValues(SqlStatement stmt, DrinkSummary entity) {
        stmt.clearBindings();
        // The key is bound first because DATE is the table's first column.
        stmt.bindLong(1, entity.getDate());
        stmt.bindLong(2, entity.weekday);
        stmt.bindLong(3, entity.createTime);
        stmt.bindLong(4, entity.updateTime);
        stmt.bindLong(5, entity.getCount());
        stmt.bindLong(6, entity.getVolume());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column, so it is read at the row's offset itself.
        return cursor.getLong(offset + 0);
    }

    @Override
    public DrinkSummary readEntity(Cursor cursor, int offset) {
        return new DrinkSummary( //
                cursor.getLong(offset + 0), // date
                cursor.getInt(offset + 1), // weekday
                cursor.getLong(offset + 2), // createTime
                cursor.getLong(offset + 3), // updateTime
                cursor.getInt(offset + 4), // count
                cursor.getInt(offset + 5) // volume
        );
    }

    @Override
    public Long getKey(DrinkSummary entity) {
        return entity.getDate();
    }
}
