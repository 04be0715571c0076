/*
 * Reads a DAO's table description by reflection once and shares it with copies. The main
 * constructor reads the table name and the Properties fields, then derives the column lists, the
 * key kind and the insert statements. The copy constructor reuses all of these, and
 * initIdentityScope later sets the scope from the scope type and the key kind.
 */
package unnamed;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * What a DAO needs of its table: the database, the table name and columns read from the DAO class's
 * TABLENAME and Properties, the insert statements and the identity scope.
 */
public class DaoConfig {
    public final DatabaseWrapper db;
    public final String tablename;
    public final Property[] properties;
    public final String[] allColumns;
    public final String[] pkColumns;
    public final boolean keyIsNumeric;
    public final SqlInsertStatements statements;
    public MemoryCache<?, ?> identityScope;

    public DaoConfig(DatabaseWrapper db, Class<? extends EntityDao<?, ?>> daoClass) {
        this.db = db;
        try {
            // TABLENAME must be a public static String field of the DAO class; get(null) reads it
            // as a static field.
            tablename = (String) daoClass.getField("TABLENAME").get(null);
            properties = reflectProperties(daoClass);
        } catch (Exception e) {
            // Any reflection failure, such as a missing field or class, is rethrown as greenDAO's
            // unchecked DaoException.
            throw new DaoException("Could not init DAOConfig", e);
        }
        allColumns = new String[properties.length];
        List<String> pkList = new ArrayList<>();
        Property pkProperty = null;
        for (int i = 0; i < properties.length; i++) {
            allColumns[i] = properties[i].columnName;
            if (properties[i].primaryKey) {
                pkList.add(properties[i].columnName);
                pkProperty = properties[i];
            }
        }
        pkColumns = pkList.toArray(new String[0]);
        // One key column of type long or Long gives true, while a composite or String key gives
        // false. With no key column the length test fails first, so the null pkProperty is never
        // read.
        keyIsNumeric = pkColumns.length == 1 && (pkProperty.type == long.class || pkProperty.type == Long.class);
        statements = new SqlInsertStatements(db, tablename, allColumns, pkColumns);
    }

    /**
     * The copy shares the source's arrays and statements rather than duplicating them, and leaves
     * identityScope null.
     */
    public DaoConfig(DaoConfig source) {
        db = source.db;
        tablename = source.tablename;
        properties = source.properties;
        allColumns = source.allColumns;
        pkColumns = source.pkColumns;
        keyIsNumeric = source.keyIsNumeric;
        statements = source.statements;
    }

    public static Property[] reflectProperties(Class<?> daoClass) throws ClassNotFoundException, IllegalAccessException {
        // The nested Properties class is found by its binary name, with the $ separator.
        Class<?> propertiesClass = Class.forName(daoClass.getName() + "$Properties");
        List<Property> list = new ArrayList<>();
        for (Field field : propertiesClass.getDeclaredFields()) {
            if (field.getType() == Property.class) {
                list.add((Property) field.get(null));
            }
        }
        Property[] properties = new Property[list.size()];
        for (Property property : list) {
            // Each Property's ordinal picks its slot, so declared order doesn't matter. An ordinal
            // out of range throws, and duplicate ordinals leave a slot null.
            properties[property.ordinal] = property;
        }
        return properties;
    }

    @Override
    public DaoConfig clone() {
        return new DaoConfig(this);
    }

    /**
     * Session scope keeps one entity per long key; None, and other keys, keep none.
     */
    public void initIdentityScope(IdentityScopeType type) {
        if (type == IdentityScopeType.Session && keyIsNumeric) {
            identityScope = new WeakValueCache<>();
        } else {
            identityScope = null;
        }
    }
}
