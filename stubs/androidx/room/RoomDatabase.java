// Stand-in for Room (androidx.room), whose callers here name its members by names that the served
// jar does not have: the database that works on a connection handed to it.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class RoomDatabase {

    // Begins the database's transaction on the connection that the auto-closer hands over.
    public void beginTransaction(SupportSQLiteDatabase database) {
        database.beginTransaction();
    }

    // Makes the database of its class (which has a no-argument constructor) for its context and name.
    public static class Builder<T extends RoomDatabase> {
        public final Context context;
        public final Class<T> klass;
        public final String name;

        public Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T build() {
            try {
                // Instantiates the given class itself, with no open helper and no file under the
                // name, while Room builds its generated _Impl subclass of it.
                return klass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot create " + klass.getName(), e);
            }
        }
    }
}
