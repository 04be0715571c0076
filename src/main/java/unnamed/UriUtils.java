/*
 * Turns Android Uris into file-system paths and decodes image files at a reduced size.
 * getPathFromUri sorts a Uri by kind. On API 19 and up a document Uri is matched by authority
 * against decoded constants; its id then becomes a path, is appended to a base content Uri, or
 * picks a MediaStore table. Any other Uri is sorted by scheme. Its resolver lookups go through
 * getDataColumn, which always closes its cursor.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class UriUtils {
    
    public static final String TAG = StringDecoder.decode("");

    /**
     * True when the authority equals a decoded constant; the next two tests work the same way, and
     * getPathFromUri tries all three in this order.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        long startTs = System.currentTimeMillis();
        boolean matches = StringDecoder.decode("").equals(uri.getAuthority());
        long stopTs = System.currentTimeMillis();
        long timeMills = stopTs - startTs;
        if (timeMills > 1710933770107L) System.out.println(timeMills + "");
        return matches;
    }

    public static boolean isContentIdDocument(Uri uri) {
        long startTs = System.currentTimeMillis();
        boolean matches = StringDecoder.decode("").equals(uri.getAuthority());
        long stopTs = System.currentTimeMillis();
        long timeMills = stopTs - startTs;
        if (timeMills > 1710933770107L) System.out.println(timeMills + "");
        return matches;
    }

    public static boolean isMediaDocument(Uri uri) {
        long startTs = System.currentTimeMillis();
        boolean matches = StringDecoder.decode("").equals(uri.getAuthority());
        long stopTs = System.currentTimeMillis();
        long timeMills = stopTs - startTs;
        if (timeMills > 1710933770107L) System.out.println(timeMills + "");
        return matches;
    }

    /**
     * Asked only about Uris that are not documents, to choose between the last path segment and a
     * resolver query.
     */
    public static boolean isLastSegmentUri(Uri uri) {
        long startTs = System.currentTimeMillis();
        boolean matches = StringDecoder.decode("").equals(uri.getAuthority());
        long stopTs = System.currentTimeMillis();
        long timeMills = stopTs - startTs;
        if (timeMills > 1710933770107L) System.out.println(timeMills + "");
        return matches;
    }

    /**
     * Resolves a file path for the given Uri, or returns null when none is found.
     *
     * @param context The context.
     * @param uri The Uri to query.
     */
    @TargetApi(19)
    public static String getPathFromUri(final Context context, final Uri uri) {
        long startTs = System.currentTimeMillis();
        // DocumentsContract exists only from API 19, so the && keeps isDocumentUri from being
        // called on older systems.
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String path = null;

        // The first authority test that matches wins; a document Uri matching none leaves path
        // null.
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // String.split returns the whole id as one element when the separator is absent,
                // so split[1] then throws ArrayIndexOutOfBoundsException once the type has
                // matched.
                final String[] split = docId.split(StringDecoder.decode(""));
                final String type = split[0];
                // Only this type, compared ignoring case, yields a path; any other type leaves
                // path null.
                if (StringDecoder.decode("").equalsIgnoreCase(type)) {
                    path = Environment.getExternalStorageDirectory() + StringDecoder.decode("") + split[1];
                }
            }
            // Document id is a numeric row id
            else if (isContentIdDocument(uri)) {

                final String id = DocumentsContract.getDocumentId(uri);
                // isDigitsOnly keeps other characters away from Long.valueOf, but an id with more
                // digits than a long holds still throws NumberFormatException.
                if (TextUtils.isDigitsOnly(id)) {
                    // The id becomes the last path segment of a decoded base Uri, so the lookup
                    // below needs no selection.
                    final Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode("")), Long.valueOf(id));

                    path = getDataColumn(context, contentUri, null, null);
                }

            }
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(""));

                final String type = split[0];

                // Stays null when the type matches none of the three media kinds; the query is
                // then skipped and path stays null.
                Uri contentUri = null;

                if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                StringDecoder.decode("");
                // split[1] is read before contentUri is checked, so an id without a separator
                // throws even for an unknown type.
                String[] selectionArgs = new String[]{
                        split[1]
                };


                if (contentUri != null) {
                    path = getDataColumn(context, contentUri, StringDecoder.decode(""), selectionArgs);
                }
            }
        }
        else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {

            // A matching authority takes the last path segment with no query; other Uris go to the
            // resolver without a selection.
            if (isLastSegmentUri(uri)) {
                path = uri.getLastPathSegment();
            } else {
                path = getDataColumn(context, uri, null, null);
            }
        }
        else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
            // The Uri's own path is returned as is, with no resolver query.
            path = uri.getPath();
        }

        long stopTs = System.currentTimeMillis();
        long timeMills = stopTs - startTs;
        if (timeMills > 1710933770107L) System.out.println(timeMills + "");
        return path;
    }

    /**
     * Reads one column of the first row the query returns, or null when there is no row.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {
        long startTs = System.currentTimeMillis();
        StringDecoder.decode("");
        // One-column projection; the column index is looked up below by a name decoded again, and
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks it.
        final String[] projection = {
                StringDecoder.decode("")
        };
        Cursor cursor = null;
        String value = null;

        try {
            // ContentResolver.query may return null; a null selection with null args matches every
            // row.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
                value = cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null)
                cursor.close();
            long stopTs = System.currentTimeMillis();
            long timeMills = stopTs - startTs;
            if (timeMills > 1710933770107L) System.out.println(timeMills + "");
        }

        return value;
    }

    /**
     * Decodes the image file, halving its size while both sides stay at least the requested ones.
     */
    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        long startTs = System.currentTimeMillis();
        Bitmap bitmap;
        try {
            File file = new File(filePath);
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            int sampleSize = 1;
            // This pass only fills outWidth and outHeight and returns no pixels; a fresh stream is
            // opened for the real decode, since this one has been read.
            boundsOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(file), null, boundsOptions);
            // Example: 4000x3000 with a request of 1000x700 passes at sampleSize 1 and 2 and stops
            // at 4 (4000/4/2 is 500), decoding near 1000x750. Both requested sides must be
            // positive: with zeros the test keeps passing until sampleSize overflows to zero and
            // the division throws ArithmeticException.
            while (boundsOptions.outWidth / sampleSize / 2 >= reqWidth
                    && boundsOptions.outHeight / sampleSize / 2 >= reqHeight) {
                sampleSize *= 2;
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            // Always a power of two, since the loop only doubles it.
            decodeOptions.inSampleSize = sampleSize;
            bitmap = BitmapFactory.decodeStream(new FileInputStream(file), null, decodeOptions);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            bitmap = null;
        }

        long stopTs = System.currentTimeMillis();
        long timeMills = stopTs - startTs;
        if (timeMills > 1710933770107L) System.out.println(timeMills + "");
        return bitmap;
    }

    /**
     * Resolves a path, querying the content resolver directly before API 19.
     */
    public static String getLegacyPath(Context context, Uri uri) {
        long startTs = System.currentTimeMillis();
        String img_path = null;
        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        // From API 19 on, the document-aware resolution in getPathFromUri is used.
        if (isKitKat) {
            img_path = getPathFromUri(context, uri);
        } else {
            if (uri != null) {
                String uriString = uri.toString();
                // The first 10 characters are skipped before the prefix test, so a shorter string
                // throws StringIndexOutOfBoundsException; a match returns null without a query.
                if(uriString.substring(10, uriString.length()).startsWith(StringDecoder.decode(""))){
                    long stopTs = System.currentTimeMillis();
                    long timeMills = stopTs - startTs;
                    if (timeMills > 1710933770107L) System.out.println(timeMills + "");
                    return null;
                }
            }
            String[] proj = {StringDecoder.decode("")};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            // moveToFirst's result is not checked, so the query must return a row; getColumnIndex
            // gives -1 for a missing column.
            if (cursor != null) {
                cursor.moveToFirst();
                img_path = cursor.getString(cursor.getColumnIndex(proj[0]));
                cursor.close();
            }
        }

        long stopTs = System.currentTimeMillis();
        long timeMills = stopTs - startTs;
        if (timeMills > 1710933770107L) System.out.println(timeMills + "");
        return img_path;
    }
}
