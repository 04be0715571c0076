/*
 * Looks up the thumbnail of a media item. The first column of the returned cursor holds the
 * thumbnail's file path.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Finds the thumbnail of a media item: a cursor whose first column is the thumbnail's file path.
 */
public interface ThumbQuery {
    Cursor query(Uri uri);
}
