/*
 * Function wrapper that, when applied to a SupportSQLiteDatabase, calls beginTransaction on the
 * held RoomDatabase with that input and returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseApplyFunction implements Function {
    public final RoomDatabase database;

    public DatabaseApplyFunction(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final Object apply(Object input) {
        // Any other input type fails this cast with a ClassCastException before the call is made.
        this.database.beginTransaction((SupportSQLiteDatabase) input);
        return null;
    }
}
