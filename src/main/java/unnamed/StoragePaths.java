/*
 * Holds directory path strings for the app's files: constants from Strings.decrypt, and in
 * StorageDirs static fields built at class load under the external storage root. refreshPaths
 * rebuilds all of them under the app's own Documents directory. It does so only when the app
 * targets and runs on API 30 or higher without all-files access. Code that reads the fields before
 * that call gets the external-root paths.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

public interface StoragePaths {
    String STORAGE_ROOT = Strings.decrypt("");

    String DATA_DIR = Strings.decrypt("");

    String SUB_DIR = Strings.decrypt("");

    String EXTRA_DIR = Strings.decrypt("");

    String SEPARATOR = PathConstants.SEPARATOR;

    class StorageDirs {
        /**
         * Mutable and shared across the process; refreshPaths overwrites all five together so they
         * stay under one root.
         */
        public static String externalRoot = Environment.getExternalStorageDirectory().getPath();
        public static String baseDir = externalRoot + SEPARATOR + Strings.decrypt("");
        public static String dataDir = baseDir + SEPARATOR + Strings.decrypt("");
        /**
         * Includes the app package name, so this directory differs per application package.
         */
        public static String packageDir = baseDir + SEPARATOR + AppUtils.getAppPackageName() + Strings.decrypt("");
        public static String extraDir = baseDir + SEPARATOR + Strings.decrypt("");

        @TargetApi(30)
        public static void refreshPaths(Context context) {
            long startTime = System.currentTimeMillis();
            try {

                // Any one of these keeps the current paths: a target SDK below R, a device below
                // R, or all-files access granted.
                if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R || Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {
                    return;
                }
                externalRoot = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                baseDir = externalRoot + SEPARATOR + Strings.decrypt("");
                dataDir = baseDir + SEPARATOR + Strings.decrypt("");
                packageDir = baseDir + SEPARATOR + AppUtils.getAppPackageName() + Strings.decrypt("");
                extraDir = baseDir + SEPARATOR + Strings.decrypt("");
            } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1710933766916L) {
                    System.out.println(elapsed + "");
                }
            }
        }
    }
}
