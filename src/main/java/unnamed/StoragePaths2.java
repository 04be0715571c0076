/*
 * Builds two paths once, when the interface is initialized: the external storage root and a folder
 * beneath it.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

public interface StoragePaths2 {
     String externalStorageDir = Environment.getExternalStorageDirectory().getPath();
     String appStorageDir = externalStorageDir + File.separator +  StringLookup.decrypt("");
}
