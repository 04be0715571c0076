// Stand-in for Room (androidx.room), served here as a stand-in (see RoomDatabase): the entry that
// builds a database of the given class under the given name.
package androidx.room;

import android.content.Context;

public class Room {
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        // Takes any name, while Room throws IllegalArgumentException for a null or blank one.
        return new RoomDatabase.Builder<>(context, klass, name);
    }
}
