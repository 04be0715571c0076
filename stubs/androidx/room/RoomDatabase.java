// Stand-in for Room (androidx.room), whose callers here name its members by obfuscated and synthetic
// names that the served jar does not have: the database that works on a connection handed to it.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class RoomDatabase {

    // Begins the database's transaction on the connection that the auto-closer hands over.
    public void oO0OO00O(SupportSQLiteDatabase database) {
        database.beginTransaction();
    }
}
