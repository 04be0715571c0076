/*
 * Opens media thumbnails and reads orientation. openInputStream asks the query for the thumbnail
 * path, found in the cursor's first column, and opens that file only if it exists and is
 * non-empty. getOrientation opens the item uri once for each header parser and returns the first
 * orientation that is known.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Opens a media item's thumbnail file, found by the query, and reads the item's orientation with
 * the header parsers.
 */
public class ThumbLoader {

    public final List<ImageHeaderParser> parsers;
    public final ThumbQuery query;
    public final ArrayPool arrayPool;
    public final ContentResolver contentResolver;

    public ThumbLoader(List<ImageHeaderParser> parsers, ThumbQuery query, ArrayPool arrayPool, ContentResolver contentResolver) {
        this.parsers = parsers;
        this.query = query;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
    }

    /** The thumbnail's stream, or null when the item has no thumbnail file. */
    @Nullable
    public InputStream openInputStream(Uri uri) throws FileNotFoundException {
        String path = getPath(uri);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        // A missing or zero-length file counts as no thumbnail, so the caller gets null rather
        // than an empty stream.
        if (!file.exists() || file.length() <= 0) {
            return null;
        }
        return contentResolver.openInputStream(Uri.fromFile(file));
    }

    /** The first orientation a parser reads from the item, or {@link ImageHeaderParser#UNKNOWN_ORIENTATION}. */
    public int getOrientation(Uri uri) {
        // Each parser gets a stream freshly opened at the start, because the previous stream was
        // read and closed.
        for (ImageHeaderParser parser : parsers) {
            InputStream is = null;
            try {
                is = contentResolver.openInputStream(uri);
                // A null stream from the resolver counts as unknown, and the loop moves on to the
                // next parser.
                int orientation = is == null ? ImageHeaderParser.UNKNOWN_ORIENTATION : parser.getOrientation(is, arrayPool);
                if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                    return orientation;
                }
            } catch (IOException | NullPointerException e) {
                // An IO failure or a null pointer ends the search at once with an unknown
                // orientation, and the later parsers are not tried.
                return ImageHeaderParser.UNKNOWN_ORIENTATION;
            } finally {
                // Runs on every path, including the early returns, so every stream that was opened
                // gets closed.
                IoUtils.closeSilently(is);
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    @Nullable
    public String getPath(Uri uri) {
        Cursor cursor = query.query(uri);
        try {
            // A null cursor, or one with no rows, yields null, which openInputStream treats as no
            // thumbnail.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
