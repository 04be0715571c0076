/*
 * Maps drink rows between SQLite and Beverage objects for the DAO base class. createTable makes
 * the nine-column table, bindValues fills a statement from an entity in column order, and
 * readEntity rebuilds an entity from a cursor row starting at a given offset. The Properties
 * ordinals, the bind indexes minus one and the cursor offsets all follow one column order, so a
 * column added or moved must change all three together. The table has no key column, so both key
 * methods give null.
 */
package com.book.drinkcounter.bean;

import android.database.Cursor;

import org.greenrobot.greendao.Property;

import unnamed.Beverage;
import unnamed.DaoConfig;
import unnamed.DatabaseWrapper;
import unnamed.DrinkDaoSession;
import unnamed.EntityDao;
import unnamed.SqlStatement;

/**
 * DAO for table "DRINK_BEAN": one row a drink, without a key.
 */
public class DrinkBeanDao extends EntityDao<Beverage, Void> {

    public static final String TABLENAME = "DRINK_BEAN";

    /**
     * Properties of entity Beverage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in createTable and its cursor offset in
         * readEntity; the false flag marks none of them as the primary key.
         */
        public static final Property Stock = new Property(0, int.class, "stock", false, "STOCK");
        public static final Property Calories = new Property(1, int.class, "calories", false, "CALORIES");
        public static final Property Protein = new Property(2, int.class, "protein", false, "PROTEIN");
        public static final Property Fat = new Property(3, int.class, "fat", false, "FAT");
        public static final Property Carbs = new Property(4, int.class, "carbs", false, "CARBS");
        public static final Property Density = new Property(5, float.class, "density", false, "DENSITY");
        public static final Property Sodium = new Property(6, int.class, "sodium", false, "SODIUM");
        public static final Property Volume = new Property(7, int.class, "volume", false, "VOLUME");
        public static final Property Date = new Property(8, long.class, "date", false, "DATE");
    }

    public DrinkBeanDao(DaoConfig config, DrinkDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(DatabaseWrapper db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false it fails in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DRINK_BEAN\" (" + //
                "\"STOCK\" INTEGER NOT NULL ," + // 0: stock
                "\"CALORIES\" INTEGER NOT NULL ," + // 1: calories
                "\"PROTEIN\" INTEGER NOT NULL ," + // 2: protein
                "\"FAT\" INTEGER NOT NULL ," + // 3: fat
                "\"CARBS\" INTEGER NOT NULL ," + // 4: carbs
                "\"DENSITY\" REAL NOT NULL ," + // 5: density
                "\"SODIUM\" INTEGER NOT NULL ," + // 6: sodium
                "\"VOLUME\" INTEGER NOT NULL ," + // 7: volume
                "\"DATE\" INTEGER NOT NULL );"); // 8: date
    }

    @Override
    public void bindValues(SqlStatement stmt, Beverage entity) {
        // Clearing first keeps no value from a previous entity when the same statement is reused.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getStock());
        stmt.bindLong(2, entity.getCalories());
        stmt.bindLong(3, entity.getProtein());
        stmt.bindLong(4, entity.getFat());
        stmt.bindLong(5, entity.getCarbs());
        // The float density is widened to double for the REAL column.
        stmt.bindDouble(6, entity.getDensity());
        stmt.bindLong(7, entity.getSodium());
        stmt.bindLong(8, entity.getVolume());
        stmt.bindLong(9, entity.date);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Rows carry no key, so there is none to read.
        return null;
    }

    @Override
    public Beverage readEntity(Cursor cursor, int offset) {
        // The constructor takes stock last, so the offsets here run 1 to 6 and then 0 rather than
        // in column order.
        Beverage entity = new Beverage( //
                cursor.getInt(offset + 1), // calories
                cursor.getInt(offset + 2), // protein
                cursor.getInt(offset + 3), // fat
                cursor.getInt(offset + 4), // carbs
                cursor.getFloat(offset + 5), // density
                cursor.getInt(offset + 6), // sodium
                cursor.getInt(offset + 0) // stock
        );
        // Volume and date are not constructor arguments and are set on the built entity.
        entity.volume = cursor.getInt(offset + 7);
        entity.date = cursor.getLong(offset + 8);
        return entity;
    }

    @Override
    public Void getKey(Beverage entity) {
        return null;
    }
}
