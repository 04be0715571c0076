/*
 * dataDir is computed when StorageDirs first loads, so AppContext's application must exist by
 * then.
 */
package unnamed;

/**
 * Where the app keeps its files.
 */
public class AppStorage {

    public static class StorageDirs {
        /** The app's own files folder. */
        public static String dataDir = AppContext.getApplication().getFilesDir().getPath();
    }
}
